package tech.obmetia.mycontacts.dto.openChat.sendNotification;

/**
 * Request type with no fields; the body is sent as an empty JSON object.
 */
public class SendNotificationRequestDto {
}
