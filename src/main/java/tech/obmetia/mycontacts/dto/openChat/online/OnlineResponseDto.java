/*
 * Reply of the online call, which sendOnLine's empty callbacks never read.
 */
package tech.obmetia.mycontacts.dto.openChat.online;

public class OnlineResponseDto {
}
