/*
 * Wraps one string field, assigned only through the constructor.
 */
package tech.obmetia.mycontacts.dto.getUsers;

public class GetUsersRequestDto {
    private String list;

    public GetUsersRequestDto(String list) {
        this.list = list;
    }

}
