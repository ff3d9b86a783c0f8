package tech.obmetia.mycontacts.dto.createUser;

/**
 * Sign-up request: the new user's name and phone number.
 */
public class LoginRequestDto {
    private String name;
    private String phone;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
