/*
 * Extends GcmListenerService with no overrides, so only the base class behavior runs.
 */
package tech.obmetia.mycontacts.moduleNotification;

import com.google.android.gms.gcm.GcmListenerService;

public class GCMPushReceiverService extends GcmListenerService {
}
