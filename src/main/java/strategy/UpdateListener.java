package strategy;

/**
 * Told the states of an upgrade check: 2 checking, 1 new version, 0 no new version, -1 failed.
 */
public interface UpdateListener {
    void onUpgradeState(int state, boolean manual);
}
