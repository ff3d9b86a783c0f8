package tech.obmetia.mycontacts.dto.openChat.online;

/**
 * Presence report: the number of the user who came online or went offline.
 */
public class OnlineRequestDto {
    private String userNumber;

    public OnlineRequestDto(String userNumber) {
        this.userNumber = userNumber;
    }

}
