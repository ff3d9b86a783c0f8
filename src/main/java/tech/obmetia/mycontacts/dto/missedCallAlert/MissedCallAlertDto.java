package tech.obmetia.mycontacts.dto.missedCallAlert;

/**
 * One row of the missed call alert list. countryName carries the country and the time shown.
 */
public class MissedCallAlertDto {
    private String name;
    private String number;
    private String countryName;
    private String time;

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

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
