package tech.obmetia.mycontacts.dto;

/**
 * Number lookup reply: the name the server holds for a number.
 */
public class GetContactResponseDto {
    private String name;
    private String number;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
