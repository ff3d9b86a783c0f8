package tech.obmetia.mycontacts.eventBus;

/**
 * Search event carrying the text typed in the search box.
 */
public class SearchContacts {
    private String key;

    public SearchContacts(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
