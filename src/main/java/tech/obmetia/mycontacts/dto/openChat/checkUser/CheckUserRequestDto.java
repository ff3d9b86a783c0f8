package tech.obmetia.mycontacts.dto.openChat.checkUser;

/**
 * Request type with no fields; the body is sent as an empty JSON object.
 */
public class CheckUserRequestDto {
}
