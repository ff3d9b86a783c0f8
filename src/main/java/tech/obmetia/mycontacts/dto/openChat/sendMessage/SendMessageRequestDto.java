/*
 * Request body whose Java field names become the JSON keys when Gson writes it, so renaming a
 * field changes what the server receives. It carries the sender, the channel, the text or image
 * address, a creation time and a message id.
 */
package tech.obmetia.mycontacts.dto.openChat.sendMessage;

/**
 * Message sent to a channel (topic). type is 2 for text and 3 for an image whose address is url.
 */
public class SendMessageRequestDto {
    private String sender;
    private String topic;
    private String url;
    /**
     * A long, so a time in milliseconds fits without overflow.
     */
    private long createdAt;
    private String msg;
    /**
     * Message id chosen by the sender.
     */
    private String msgId;
    /**
     * An unset type is 0, which matches neither 2 nor 3.
     */
    private int type;

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
