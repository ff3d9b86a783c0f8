/*
 * Has no fields, so any JSON body read into it keeps nothing.
 */
package tech.obmetia.mycontacts.dto.storeToken;

public class StoreTokenResponseDto {
}
