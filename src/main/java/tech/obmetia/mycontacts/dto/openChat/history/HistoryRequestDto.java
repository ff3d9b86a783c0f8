package tech.obmetia.mycontacts.dto.openChat.history;

/**
 * Request for the messages of one channel (topic), skipping the newest skip messages.
 */
public class HistoryRequestDto {
    private String topic;
    private int skip;

    public HistoryRequestDto(String topic, int skip) {
        this.topic = topic;
        this.skip = skip;
    }

}
