package tech.obmetia.mycontacts.dto.openChat.sendCandi;

/**
 * ICE candidate of a call peer, also posted as an event when a push carries one.
 */
public class SendIceCandidateRequestDto {
    private String candidate;
    private String id;
    private int label;

    public String getCandidate() {
        return candidate;
    }

    public void setCandidate(String candidate) {
        this.candidate = candidate;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getLabel() {
        return label;
    }

    public void setLabel(int label) {
        this.label = label;
    }
}
