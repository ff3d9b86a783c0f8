package tech.obmetia.mycontacts.dto.openChat.sendAns;

/**
 * Session description of a call peer, also posted as an event when a push carries one.
 */
public class SendAnsRequestDto {
    private String sdp;
    private String webRtcType;

    public String getSdp() {
        return sdp;
    }

    public void setSdp(String sdp) {
        this.sdp = sdp;
    }

    public String getWebRtcType() {
        return webRtcType;
    }

    public void setWebRtcType(String webRtcType) {
        this.webRtcType = webRtcType;
    }
}
