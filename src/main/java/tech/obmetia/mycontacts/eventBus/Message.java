/*
 * Event object for a chat message that arrived by push. Its fields match SendMessageRequestDto's
 * fields apart from topic, so a received message does not name its channel; all of them start null
 * or zero and are filled through setters.
 */
package tech.obmetia.mycontacts.eventBus;

/**
 * Chat message that arrived by push, posted to the open chat screen.
 */
public class Message {
    /**
     * A long, wide enough for a time in milliseconds.
     */
    private long createdAt;
    private String msgId;
    private String msg;
    private String sender;
    /**
     * Same type codes as SendMessageRequestDto: 2 for text, 3 for an image; an unset type is 0.
     */
    private int type;
    private String url;

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
