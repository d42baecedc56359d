package strategy;

/**
 * The downloaded package file of an upgrade.
 */
public interface ApkFile {
}
