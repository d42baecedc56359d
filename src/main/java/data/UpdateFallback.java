package data;

import strategy.UpdateStore;

/**
 * Background checker: asks the update server without consulting the kept answer.
 */
public class UpdateFallback {

    public static UpdateFallback instance = new UpdateFallback();

    public void check(boolean showDialog, boolean tryBackupFirst, int mode) {
        UpdateStore.instance.requestUpgrade(showDialog, tryBackupFirst, mode);
    }
}
