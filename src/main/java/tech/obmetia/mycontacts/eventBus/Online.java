/*
 * Pairs a user number with an online flag; FireBaseMsgService posts one with true to EventBus for
 * a type 0 push from another user's number.
 */
package tech.obmetia.mycontacts.eventBus;

public class Online {
    private String userNumber;
    private boolean online;

    public Online(String userNumber, boolean online) {
        this.userNumber = userNumber;
        this.online = online;
    }

    public String getUserNumber() {
        return userNumber;
    }

    public void setUserNumber(String userNumber) {
        this.userNumber = userNumber;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }
}
