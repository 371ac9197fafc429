/*
 * Base for bindings that copy a config value into a widget when update is called.
 */
package app.settings;

public abstract class Binding {

    public final SettingsPage owner;

    public Binding(SettingsPage owner)
    {
        this.owner = owner;
    }

    public abstract void update();
}
