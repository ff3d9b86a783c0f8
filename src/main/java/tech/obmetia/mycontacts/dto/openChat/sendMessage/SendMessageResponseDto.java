/*
 * Has no fields, so any JSON body read into it keeps nothing.
 */
package tech.obmetia.mycontacts.dto.openChat.sendMessage;

public class SendMessageResponseDto {
}
