package app.settings;

/** Whether a group of settings rows shows. */
public interface BoolCondition {
    boolean getBoolValue();
}
