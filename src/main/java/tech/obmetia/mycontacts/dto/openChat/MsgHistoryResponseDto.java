/*
 * Holder for one chat list row, filled through setters after the no-arg constructor, so every
 * field starts as null or zero. It holds a message's text, sender, id, image address, upload
 * progress and time together.
 */
package tech.obmetia.mycontacts.dto.openChat;

/**
 * One chat row as the list shows it. msgType is 2 for text and 3 for an image; imagePrgs is the upload progress in percent.
 */
public class MsgHistoryResponseDto {
    private String message;
    private String sender;
    /**
     * An unset msgType is 0, which is neither 2 nor 3, so such a row is neither a text nor an
     * image.
     */
    private int msgType;
    private String msgId;
    private String imageUrl;
    /**
     * A double, so fractional percentages such as 37.5 fit; it starts at 0.0.
     */
    private double imagePrgs;
    /**
     * A long, wide enough for a time in milliseconds.
     */
    private long timeStamp;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public double getImagePrgs() {
        return imagePrgs;
    }

    public void setImagePrgs(double imagePrgs) {
        this.imagePrgs = imagePrgs;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }
}
