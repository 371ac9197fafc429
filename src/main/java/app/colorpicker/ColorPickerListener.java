package app.colorpicker;

/** Who gets the colour the picker's OK confirms (see ColorDialogButtonListener). */
public interface ColorPickerListener {
}
