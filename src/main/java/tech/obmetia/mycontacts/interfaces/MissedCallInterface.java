/*
 * Declares a single callback that receives a MissedCallAlertDto; implementers supply the handling.
 */
package tech.obmetia.mycontacts.interfaces;

import tech.obmetia.mycontacts.dto.missedCallAlert.MissedCallAlertDto;

public interface MissedCallInterface {
    void onMissedCall(MissedCallAlertDto alertDto);
}
