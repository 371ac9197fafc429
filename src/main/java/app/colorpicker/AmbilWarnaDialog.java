/*
 * Builds and runs a color picker for hue, saturation, value and alpha inside an AlertDialog. The
 * constructor splits the starting color into the shared hsv array and alpha, inflates the picker
 * layout, and wires touch listeners on the hue strip, the alpha strip and the saturation/value
 * square. It also registers a one-shot layout listener that places the cursors once views are
 * measured. Touch listeners write hsv or alpha, then call the matching update*Cursor method and
 * repaint newColorView. getColor recombines that state when OK is pressed. The cursor methods read
 * measured sizes, so they give sensible positions only after layout.
 */
package app.colorpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import com.fozechmoblive.fluidwallpaper.livefluid.R;

import settings.SettingsColorCallback;

import touch.HueTouchListener;

import yuku.ambilwarna.AmbilWarnaSquare;

/* AmbilWarnaDialog — Dialog chọn màu (HSV và alpha) */
public final class AmbilWarnaDialog {
    /**
     * Opacity from 0 to 255, taken from the starting color and rewritten by the alpha strip touch
     * handler; it is kept apart from hsv because HSV carries no alpha.
     */
    public int alpha;
    public final View alphaView;
    public final ImageView alphaCursor;
    public final ImageView alphaSlider;
    public final AlertDialog dialog;
    /**
     * Hue in degrees from 0 to 360, then saturation and value in 0 to 1; touch listeners write
     * into this array in place, since the field itself is final.
     */
    public final float[] hsv;
    public final View hueArea;
    public final ImageView hueCursor;
    public final AmbilWarnaSquare satValSquare;
    public final ImageView satValCursor;
    public final View newColorView;
    public final ViewGroup cursorContainer;
    public final View oldColorView;
    /**
     * Receives the chosen color on OK; ColorDialogButtonListener skips the update when this is
     * null.
     */
    public final ColorPickerListener listener;

    public AmbilWarnaDialog(Context ctx, int color, SettingsColorCallback listener) {
        this.listener = listener;
        this.hsv = new float[3];
        // Fills hsv from the RGB part of the color only; the alpha byte is read separately on the
        // next line.
        Color.colorToHSV(color, this.hsv);
        this.alpha = Color.alpha(color);
        LayoutInflater inflater = LayoutInflater.from(ctx);
        // Inflated with no parent; the dialog becomes its container through setView below.
        View view = inflater.inflate(R.layout.fluid_color_picker, null);
        View hueView = view.findViewById(R.id.picker_hue);
        this.hueArea = hueView;
        View squareView = view.findViewById(R.id.picker_sat_val_square);
        AmbilWarnaSquare square = (AmbilWarnaSquare) squareView;
        this.satValSquare = square;
        View hueCursorView = view.findViewById(R.id.picker_hue_cursor);
        ImageView hueCursorImage = (ImageView) hueCursorView;
        this.hueCursor = hueCursorImage;
        this.oldColorView = view.findViewById(R.id.picker_old_color);
        View newColor = view.findViewById(R.id.picker_new_color);
        this.newColorView = newColor;
        View satValCursorView = view.findViewById(R.id.picker_sat_val_cursor);
        ImageView satValCursorImage = (ImageView) satValCursorView;
        this.satValCursor = satValCursorImage;
        View containerView = view.findViewById(R.id.picker_cursor_container);
        ViewGroup container = (ViewGroup) containerView;
        this.cursorContainer = container;
        View alphaOverlay = view.findViewById(R.id.picker_alpha_overlay);
        this.alphaView = alphaOverlay;
        View alphaCursorView = view.findViewById(R.id.picker_alpha_cursor);
        ImageView alphaCursorImage = (ImageView) alphaCursorView;
        this.alphaCursor = alphaCursorImage;
        View alphaSliderView = view.findViewById(R.id.picker_alpha_strip);
        ImageView alphaSliderImage = (ImageView) alphaSliderView;
        this.alphaSlider = alphaSliderImage;
        // The alpha controls are forced visible, so the picker always offers opacity.
        alphaOverlay.setVisibility(View.VISIBLE);
        alphaCursorImage.setVisibility(View.VISIBLE);
        alphaSliderImage.setVisibility(View.VISIBLE);
        // The square is given the starting hue so that its field matches the initial color.
        square.setHue(this.hsv[0]);
        // Both swatches start at the incoming color, but only newColorView changes while the user
        // drags, which gives a before/after comparison.
        View oldColor = oldColorView;
        oldColor.setBackgroundColor(color);
        View currentColor = newColorView;
        currentColor.setBackgroundColor(color);
        hueView.setOnTouchListener(new HueTouchListener(this, 1));
        // The mode number picks the branch inside ColorPickerTouchListener: 0 handles the alpha
        // strip and 1 handles the square.
        alphaSliderImage.setOnTouchListener(new ColorPickerTouchListener(this, 0));
        square.setOnTouchListener(new ColorPickerTouchListener(this, 1));
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx, R.style.FluidPickerDialog);
        // Button listener mode 1 applies the color on OK; mode 0 on Cancel only logs.
        AlertDialog.Builder withPositive = builder.setPositiveButton(android.R.string.ok, new ColorDialogButtonListener(this, 1));
        AlertDialog.Builder withNegative = withPositive.setNegativeButton(android.R.string.cancel, new ColorDialogButtonListener(this, 0));
        AlertDialog.Builder withCancel = withNegative.setOnCancelListener(new ColorDialogCancelListener(this));
        AlertDialog alertDialog = withCancel.create();
        // Assigned before the show listener is attached, because ColorDialogShowListener reads
        // dialog.dialog to reach the buttons.
        this.dialog = alertDialog;
        alertDialog.setOnShowListener(new ColorDialogShowListener(this));
        // Zero spacing lets the picker layout fill the dialog edge to edge.
        alertDialog.setView(view, 0, 0, 0, 0);
        // Cursor placement needs measured sizes, which exist only after layout, so it is deferred
        // to ColorPickerLayoutListener.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ColorPickerLayoutListener(this, view));
    }

    public final int getColor() {
        // HSVToColor yields an opaque color; masking with 0xffffff keeps only the RGB bits, and
        // the stored alpha goes into the top byte. For example, alpha 128 with pure red gives
        // 0x80FF0000.
        return Color.HSVToColor(this.hsv) & 0xffffff | this.alpha << 24;
    }

    /**
     * Moves the alpha cursor with full opacity at the top. For a 200 px strip and alpha 128, the
     * offset is 128 * 200 / 255 ≈ 100.4, so the cursor centre sits about 99.6 px from the top;
     * alpha 255 gives 0 and alpha 0 gives 200.
     */
    public final void updateAlphaCursor() {
        ImageView slider = alphaSlider;
        float sliderHeight = slider.getMeasuredHeight();
        float alphaValue = alpha;
        float alphaOffset = alphaValue * sliderHeight / 255.0f;
        float cursorY = sliderHeight - alphaOffset;
        ImageView cursor = alphaCursor;
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) cursor.getLayoutParams();
        double cursorWidth = cursor.getMeasuredWidth();
        // Margins are measured from the container's content area, so half the cursor width and
        // then the container padding are subtracted to centre the cursor on the strip's left edge.
        double left = slider.getLeft() - Math.floor(cursorWidth / 2.0);
        ViewGroup container = cursorContainer;
        int paddingLeft = container.getPaddingLeft();
        double leftMargin = left - (double) paddingLeft;
        params.leftMargin = (int) leftMargin;
        int cursorHeight = cursor.getMeasuredHeight();
        // Subtracting half the cursor height centres the cursor vertically on cursorY.
        double top = (double) (slider.getTop() + cursorY)
                - Math.floor((double) cursorHeight / 2.0);
        int paddingTop = container.getPaddingTop();
        top -= (double) paddingTop;
        params.topMargin = (int) top;
        cursor.setLayoutParams(params);
    }

    /**
     * Places the hue cursor with hue rising from the bottom. For a 300 px strip and hue 120, the
     * offset is 100, giving y = 200.
     */
    public final void updateHueCursor() {
        View hue = hueArea;
        float hueHeight = hue.getMeasuredHeight();
        float hueOffset = hsv[0] * hueHeight / 360.0f;
        float cursorY = hueHeight - hueOffset;
        float measuredHeight = hue.getMeasuredHeight();
        // Hue 0 would land at the bottom, so it is moved to the top, which is where hue 360 falls,
        // the same red.
        boolean atBottom = cursorY == measuredHeight;
        if (atBottom) {
            cursorY = 0.0f;
        }
        ImageView cursor = hueCursor;
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) cursor.getLayoutParams();
        double cursorWidth = cursor.getMeasuredWidth();
        int hueLeft = hue.getLeft();
        double halfWidth = Math.floor(cursorWidth / 2.0);
        double left = (double) hueLeft - halfWidth;
        ViewGroup container = cursorContainer;
        int paddingLeft = container.getPaddingLeft();
        left -= (double) paddingLeft;
        params.leftMargin = (int) left;
        float cursorHeight = cursor.getMeasuredHeight();
        double halfHeight = Math.floor(cursorHeight / 2.0);
        double top = (double) (hue.getTop() + cursorY) - halfHeight;
        int paddingTop = container.getPaddingTop();
        top -= (double) paddingTop;
        params.topMargin = (int) top;
        cursor.setLayoutParams(params);
    }

    /**
     * Maps saturation to x and value to y, with full value at the top. On a 200 by 200 square,
     * saturation 0.5 and value 0.25 put the cursor centre at (100, 150).
     */
    public final void updateSatValCursor() {
        float[] values = hsv;
        float saturation = values[1];
        AmbilWarnaSquare square = satValSquare;
        float squareWidth = square.getMeasuredWidth();
        float cursorX = saturation * squareWidth;
        float value = values[2];
        float squareHeight = square.getMeasuredHeight();
        float inverseValue = 1.0f - value;
        float cursorY = squareHeight * inverseValue;
        ImageView cursor = satValCursor;
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) cursor.getLayoutParams();
        double cursorWidth = cursor.getMeasuredWidth();
        double left = square.getLeft() + cursorX;
        double halfWidth = Math.floor(cursorWidth / 2.0);
        left -= halfWidth;
        ViewGroup container = cursorContainer;
        int paddingLeft = container.getPaddingLeft();
        left -= (double) paddingLeft;
        params.leftMargin = (int) left;
        int cursorHeight = cursor.getMeasuredHeight();
        double top = (double) (square.getTop() + cursorY)
                - Math.floor((double) cursorHeight / 2.0);
        int paddingTop = container.getPaddingTop();
        top -= (double) paddingTop;
        params.topMargin = (int) top;
        cursor.setLayoutParams(params);
    }
}
