package tech.obmetia.mycontacts.dto.storeToken;

/**
 * Request type with no fields; the body is sent as an empty JSON object.
 */
public class StoreTokenRequestDto {
}
