/*
 * Holds one SpeedDial reference, null until setSd runs, read back through getSd.
 */
package tech.obmetia.mycontacts.eventBus;

import tech.obmetia.mycontacts.db.SpeedDial;

public class DeleteSpeedDial {
    private SpeedDial sd;

    public SpeedDial getSd() {
        return sd;
    }

    public void setSd(SpeedDial sd) {
        this.sd = sd;
    }
}
