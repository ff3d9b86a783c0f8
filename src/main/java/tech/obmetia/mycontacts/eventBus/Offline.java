package tech.obmetia.mycontacts.eventBus;

/**
 * Presence event: the user with this phone number went offline.
 */
public class Offline {
    private String userNumber;

    public Offline(String userNumber) {
        this.userNumber = userNumber;
    }

    public String getUserNumber() {
        return userNumber;
    }
}
