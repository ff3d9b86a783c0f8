package tech.obmetia.mycontacts.dto.openChat.history;

/**
 * One stored message of a channel, as msg/history returns it. cretaed_at is in epoch milliseconds.
 */
public class HistoryResponseDto {
    private String phone;
    private String text;
    private int type;
    private String msgId;
    private long cretaed_at;
    private String url;

    public String getPhone() {
        return phone;
    }

    public String getText() {
        return text;
    }

    public int getType() {
        return type;
    }

    public String getMsgId() {
        return msgId;
    }

    public long getCretaed_at() {
        return cretaed_at;
    }

    public String getUrl() {
        return url;
    }
}
