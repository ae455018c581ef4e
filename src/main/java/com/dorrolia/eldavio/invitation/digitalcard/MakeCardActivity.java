/*
 * Runs the card editor: a sticker canvas (stickerView), a horizontal strip of asset thumbnails,
 * dialogs to add and edit text stickers, a colour picker, a font picker, an opacity slider, and a
 * save flow that passes a new file to stickerView.save and then opens SingleSavedActivity. Clicked
 * is the one click handler for the toolbar, and it switches between the strip, the text settings
 * panel and the opacity panel by toggling their visibility. LoadAssetsTask fills the four asset
 * path lists off the main thread and then shows the background list, while each strip tap builds a
 * new ImageAdapter over the list currently held. Fields carry state between these paths: textColor
 * and stickerTypeface style new text stickers, and isBackgroundMode records whether the strip
 * shows backgrounds. Saving may route navigation through the callback of one of two interstitials
 * before leaving.
 */
package com.dorrolia.eldavio.invitation.digitalcard;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.InputFilter;
import android.text.Layout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.b.k.w;

import app.eldavio.ui.AddTextStickerListener;
import app.eldavio.ui.ApplyTypefaceListener;
import app.eldavio.ui.AssetBackgroundListener;
import app.eldavio.ui.CancelDialogListener;
import app.eldavio.ui.CancelOnlyListener;
import app.eldavio.ui.ClearTypefaceListener;
import app.eldavio.ui.ConfirmTypefaceListener;
import app.eldavio.ui.DismissCardDialogListener;
import app.eldavio.ui.FontChooseClickListener;
import app.eldavio.ui.FontConfirmClickListener;
import app.eldavio.ui.FontPickClickListener;
import app.eldavio.ui.FontPreviewClickListener;
import app.eldavio.ui.FontSelectClickListener;
import app.eldavio.ui.FontSetClickListener;
import app.eldavio.ui.FontUseClickListener;
import app.eldavio.ui.ResetBackgroundListener;
import app.eldavio.ui.SelectTypefaceListener;
import app.eldavio.ui.StickerSeekListener;
import app.sticker.DrawableSticker;
import app.sticker.Sticker;
import app.sticker.StickerView;
import app.sticker.TextSticker;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.dorrolia.eldavio.invitation.digitalcard.views.GridLineView;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAd;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class MakeCardActivity extends AppCompatActivity {
    /**
     * Paths relative to the assets root, such as "icons/a.png". LoadAssetsTask replaces each list
     * with a new object, so an adapter built earlier keeps the list it was given.
     */
    public ArrayList<String> backgroundPaths = new ArrayList<>(), iconPaths = new ArrayList<>(), logoPaths = new ArrayList<>(), shapePaths = new ArrayList<>();
    public String defaultStickerText = "Sticker";
    /**
     * Colour used for new, duplicated and edited text stickers; the OK handler in showColorPicker
     * updates it.
     */
    public int textColor = Color.BLACK;
    public RecyclerView recyclerView;
    public ImageAdapter imageAdapter;
    public GridLineView stickerView;
    public LinearLayout textSettingsLayout;
    /**
     * Typeface used for new, duplicated and edited text stickers; while null, those stickers keep
     * their paint's own typeface.
     */
    public Typeface stickerTypeface;
    public LinearLayout opacityLayout;
    public SeekBar opacitySeekBar;
    public c.e.b.a.a.l adMobInterstitial;
    public InterstitialAd facebookInterstitial;
    /**
     * True while the strip shows backgrounds. The ImageAdapter constructor resets it to false, so
     * code that shows backgrounds must set it back after building the adapter.
     */
    public boolean isBackgroundMode = false;

    /**
     * Dispatches on the clicked view's ID, and IDs not listed do nothing. The strip cases hide
     * both panels, show the strip and put a fresh ImageAdapter over the matching path list.
     */
    public void Clicked(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.logos:
                textSettingsLayout.setVisibility(View.GONE);
                opacityLayout.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                imageAdapter = new ImageAdapter(logoPaths);
                recyclerView.setAdapter(imageAdapter);
                isBackgroundMode = false;
                break;

            case R.id.icons:
                textSettingsLayout.setVisibility(View.GONE);
                opacityLayout.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                // isBackgroundMode is not assigned here, but the ImageAdapter constructor has just
                // set it to false.
                imageAdapter = new ImageAdapter(iconPaths);
                recyclerView.setAdapter(imageAdapter);
                break;

            case R.id.shapes:
                textSettingsLayout.setVisibility(View.GONE);
                opacityLayout.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                imageAdapter = new ImageAdapter(shapePaths);
                recyclerView.setAdapter(imageAdapter);
                isBackgroundMode = false;
                break;

            case R.id.text:
                // Back presses and outside taps cannot close this dialog, so only its cancel and
                // add buttons end it.
                final Dialog dialog = new Dialog(MakeCardActivity.this);
                dialog.setContentView(R.layout.text_dialog_sticker);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                final EditText text = dialog.findViewById(R.id.editText);
                final Button cancelButton = dialog.findViewById(R.id.cancel);
                final Button addButton = dialog.findViewById(R.id.add);
                cancelButton.setOnClickListener(new DismissCardDialogListener(this, dialog));

                addButton.setOnClickListener(new AddTextStickerListener(this, text, dialog));

                // Dialog.create() exists only from API 21, hence the check; on older versions
                // show() creates the dialog itself.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                    dialog.create();
                dialog.show();
                break;

            case R.id.textColor:
                showColorPicker();
                break;

            case R.id.duplicate:

                // A null selection shows the toast instead of duplicating.
                if (stickerView.getCurrentSticker() != null) {
                    Sticker current = stickerView.getCurrentSticker();
                    // Only text and drawable stickers are duplicated; any other kind is ignored
                    // without a message.
                    if (current instanceof TextSticker) {
                        // Only the text is copied. Colour and typeface come from textColor and
                        // stickerTypeface, not from the source sticker's paint, so the copy can
                        // look different if those fields changed since the source was made.
                        TextSticker s = new TextSticker(MakeCardActivity.this);
                        s.text = (((TextSticker) current).text.toString());
                        int color = textColor;
                        s.textPaint.setColor(color);
                        if (stickerTypeface != null) {
                            s.textPaint.setTypeface(stickerTypeface);
                        }

                        s.alignment = (Layout.Alignment.ALIGN_CENTER);
                        // build() is called after all fields are set and before the sticker is added.
                        s.build();
                        stickerView.addSticker(s);
                    } else if (current instanceof DrawableSticker) {
                        // The new sticker gets its own copy of the Drawable, so its opacity is its own.
                        Drawable stickerDrawable = current.getDrawable().getConstantState().newDrawable().mutate();
                        DrawableSticker drawableSticker = new DrawableSticker(
                                stickerDrawable
                        );
                        stickerView.addSticker(drawableSticker);
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "Please select a sticker .", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.edit:

                // instanceof is false for null, so no selection and a non-text selection both give
                // the toast.
                if (stickerView.getCurrentSticker() instanceof TextSticker) {
                    editTextClicked(view);
                } else {
                    Toast.makeText(getApplicationContext(), "Please select a sticker .", Toast.LENGTH_SHORT).show();
                }

                break;

            case R.id.background:
                textSettingsLayout.setVisibility(View.GONE);
                opacityLayout.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                imageAdapter = new ImageAdapter(backgroundPaths);
                recyclerView.setAdapter(imageAdapter);
                // Set after the adapter is built because the ImageAdapter constructor resets the
                // flag to false.
                isBackgroundMode = true;
                break;

            case R.id.save:
                saveCard();
                break;

            case R.id.clean:
                // Yes goes to ResetBackgroundListener. setCancelable(false) makes the user pick
                // one of the two buttons.
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(MakeCardActivity.this);
                // Setting Dialog Title
                alertDialog.setTitle("Clean ?");
                // Setting Dialog Message
                alertDialog.setMessage("Are you sure you want to delete all the work and restart from over?.");
                // Setting Positive "Yes" Button
                alertDialog.setPositiveButton("Yes", new ResetBackgroundListener(this));
                // Setting Negative "NO" Button
                alertDialog.setNegativeButton("No", new CancelOnlyListener(this)
                );
                alertDialog.setCancelable(false);
                // Showing Alert Message
                alertDialog.show();
                break;

            case R.id.fontStyle:

                // Each of the ten font rows previews its own typeface. fontDefault keeps the
                // layout's typeface and gets ClearTypefaceListener, which is given no typeface.
                final Dialog dialogFont = new Dialog(MakeCardActivity.this);
                dialogFont.setContentView(R.layout.font_dialog_layout);
                dialogFont.setCancelable(false);
                dialogFont.setCanceledOnTouchOutside(false);

                TextView fontDefault = dialogFont.findViewById(R.id.font);
                TextView font1 = dialogFont.findViewById(R.id.font1);
                TextView font2 = dialogFont.findViewById(R.id.font2);
                TextView font3 = dialogFont.findViewById(R.id.font3);
                TextView font4 = dialogFont.findViewById(R.id.font4);
                TextView font5 = dialogFont.findViewById(R.id.font5);
                TextView font6 = dialogFont.findViewById(R.id.font6);
                TextView font7 = dialogFont.findViewById(R.id.font7);
                TextView font8 = dialogFont.findViewById(R.id.font8);
                TextView font9 = dialogFont.findViewById(R.id.font9);
                TextView font10 = dialogFont.findViewById(R.id.font10);

                // ResourcesCompat.getFont loads each font synchronously on the main thread, every
                // time this dialog opens.
                Typeface typeface1 = ResourcesCompat.getFont(this, R.font.font1);
                Typeface typeface2 = ResourcesCompat.getFont(this, R.font.font2);
                Typeface typeface3 = ResourcesCompat.getFont(this, R.font.font3);
                Typeface typeface4 = ResourcesCompat.getFont(this, R.font.font4);
                Typeface typeface5 = ResourcesCompat.getFont(this, R.font.font5);
                Typeface typeface6 = ResourcesCompat.getFont(this, R.font.font6);
                Typeface typeface7 = ResourcesCompat.getFont(this, R.font.font7);
                Typeface typeface8 = ResourcesCompat.getFont(this, R.font.font8);
                Typeface typeface9 = ResourcesCompat.getFont(this, R.font.font9);
                Typeface typeface10 = ResourcesCompat.getFont(this, R.font.font10);

                font1.setTypeface(typeface1);
                font2.setTypeface(typeface2);
                font3.setTypeface(typeface3);
                font4.setTypeface(typeface4);
                font5.setTypeface(typeface5);
                font6.setTypeface(typeface6);
                font7.setTypeface(typeface7);
                font8.setTypeface(typeface8);
                font9.setTypeface(typeface9);
                font10.setTypeface(typeface10);

                fontDefault.setOnClickListener(new ClearTypefaceListener(this,dialogFont));

                // Each row's listener receives that row's Typeface and the dialog, pairing font1
                // with typeface1 through font10 with typeface10. Keep the pairs aligned when
                // adding or reordering rows.
                font1.setOnClickListener(new ApplyTypefaceListener(this, typeface1, dialogFont));

                font2.setOnClickListener(new SelectTypefaceListener(this, typeface2, dialogFont));

                font3.setOnClickListener(new FontPickClickListener(this, typeface3, dialogFont));

                font4.setOnClickListener(new FontPreviewClickListener(this, typeface4, dialogFont));

                font5.setOnClickListener(new FontSelectClickListener(this, typeface5, dialogFont));

                font6.setOnClickListener(new FontChooseClickListener(this, typeface6, dialogFont));

                font7.setOnClickListener(new FontSetClickListener(this, typeface7, dialogFont));

                font8.setOnClickListener(new FontUseClickListener(this, typeface8, dialogFont));

                font9.setOnClickListener(new FontConfirmClickListener(this, typeface9, dialogFont));

                font10.setOnClickListener(new ConfirmTypefaceListener(this, typeface10, dialogFont));

                Button done = dialogFont.findViewById(R.id.done);

                done.setOnClickListener(new CancelDialogListener(this, dialogFont));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                    dialogFont.create();
                dialogFont.show();

                break;

            // Shows the opacity panel and moves the seek bar to the selected sticker's drawable
            // alpha, which ranges from 0 to 255.
            case R.id.opacity:
                recyclerView.setVisibility(View.GONE);
                textSettingsLayout.setVisibility(View.GONE);
                opacityLayout.setVisibility(View.VISIBLE);
                // With no sticker selected the call chain throws. The exception is printed and the
                // seek bar keeps its previous position.
                try {
                    opacitySeekBar.setProgress(stickerView.getCurrentSticker().getDrawable().getAlpha());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            // Closing the opacity panel returns to the text settings panel, not to the strip.
            case R.id.opacityOkBtn:
                opacityLayout.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                textSettingsLayout.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Opens the same text dialog as adding, prefilled with the selected text sticker's text. On
     * Add it builds a new TextSticker and passes it to stickerView.replace. The view argument is
     * not read.
     */
    public void editTextClicked(View view) {

        final Dialog dialog = new Dialog(MakeCardActivity.this);
        dialog.setContentView(R.layout.text_dialog_sticker);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        final EditText text = dialog.findViewById(R.id.editText);
        // Checked again because this public method can be reached without the check in Clicked;
        // when the selection is not a text sticker, the field starts empty.
        if (stickerView.getCurrentSticker() instanceof TextSticker) {
            text.setText(((TextSticker) stickerView.getCurrentSticker()).text);
        }
        final Button cancelButton = dialog.findViewById(R.id.cancel);
        final Button addButton = dialog.findViewById(R.id.add);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Empty input keeps the dialog open and shows a toast; the dialog closes only when
                // there is text to place.
                if (text.getText() != null && !text.getText().toString().isEmpty()) {

                    dialog.dismiss();
                    // A new sticker is built rather than the old one being changed, so colour and
                    // typeface come from textColor and stickerTypeface, not from the sticker being
                    // replaced.
                    TextSticker s = new TextSticker(MakeCardActivity.this);
                    s.text = text.getText().toString();
                    // set text color
                    int color = textColor;
                    s.textPaint.setColor(color);

                    // set text alignment
                    s.alignment = Layout.Alignment.ALIGN_CENTER;

                    if (stickerTypeface != null) {
                        s.textPaint.setTypeface(stickerTypeface);
                    }


                    s.build();

                    // Unlike the add and duplicate paths, which call addSticker(s), this hands the
                    // rebuilt sticker to replace(s).
                    stickerView.replace(s);
                } else {
                    Toast.makeText(getApplicationContext(), "Please enter something", Toast.LENGTH_SHORT).show();
                }

            }
        });

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            dialog.create();
        dialog.show();

    }

    /**
     * Wires the views, starts preparing both interstitials, sets up the canvas, starts the asset
     * scan and applies an optional background named in the launching intent.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_make_card);
        // getSupportActionBar() returns null when the theme has no action bar; the exception that
        // follows is caught so the screen still opens.
        try {
            this.getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }

        recyclerView = findViewById(R.id.recycleView);

        stickerView = findViewById(R.id.stickerView);
        textSettingsLayout = findViewById(R.id.textSettingsLayout);
        opacitySeekBar = findViewById(R.id.opacitySeekbar);
        opacityLayout = findViewById(R.id.opacityLayout);

        // Built with the interstial_id string and given a newly built request; saveCard checks
        // this object before the second interstitial.
        adMobInterstitial = new c.e.b.a.a.l(this);
        adMobInterstitial.a(getResources().getString(R.string.interstial_id));
        c.e.b.a.a.l interstitialAd = adMobInterstitial;
        c.e.b.a.a.e adRequest = new c.e.b.a.a.e.a_2().a();
        interstitialAd.a.a(adRequest.a);

        // Loaded now so it may be ready by the time the user saves; onDestroy releases it.
        facebookInterstitial = new InterstitialAd(this, "YOUR_FACEBOOK_PLACEMENT_ID");
        facebookInterstitial.loadAd();

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        // setBackground replaces the colour set on the line above, so the canvas ends up with the
        // transparent drawable.
        stickerView.setBackgroundColor(Color.TRANSPARENT);
        stickerView.setBackground(getResources().getDrawable(R.drawable.transparent));
        stickerView.setLocked(false);
        stickerView.setConstrained(true);

        // THREAD_POOL_EXECUTOR lets the scan run alongside other AsyncTasks instead of waiting in
        // the default serial queue. Until it finishes, the path lists are the empty ones set in
        // onPreExecute.
        new LoadAssetsTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        stickerView.setOnStickerOperationListener(new StickerZoomCallback(this));
        opacitySeekBar.setOnSeekBarChangeListener(new StickerSeekListener(this));
        // The optional "path" extra names an asset, not a file, and replaces the transparent
        // background. If the asset cannot be read, the exception is printed and the transparent
        // background stays.
        if (getIntent() != null && getIntent().getExtras() != null) {
            String path = getIntent().getStringExtra("path");
            if (path != null) {
                // try-with-resources closes the stream once the drawable has been decoded from it.
                try (InputStream in = getAssets().open(path)) {
                    stickerView.setBackground(Drawable.createFromStream(in, null));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Releases the second interstitial before the activity is torn down.
     */
    @Override
    public void onDestroy() {
        facebookInterstitial.destroy();
        super.onDestroy();
    }

    /**
     * Builds a colour picker dialog through colorPicker's fields, then shows it. Choosing OK
     * stores the colour in textColor and recolours the selected text sticker, if there is one.
     */
    public void showColorPicker() {

        c.d.a.j.c_2 colorPicker = new c.d.a.j.c_2(this);
        colorPicker.a.setTitle("Choose color");
        c.d.a.k.c_2 renderer = w.a(c.d.a.c_2.c_3.FLOWER);

        colorPicker.c_4.setRenderer(renderer);
        colorPicker.c_4.setDensity(12);

        // The per-change callback is empty, so moving through the picker changes nothing until OK
        // is pressed.
        c.d.a.e listenerAdapter = new c.d.a.e() {
            @Override
            public void a(int selectedColor) {
            }
        };
        colorPicker.c_4.a(listenerAdapter);

        final c.d.a.j.a_2 selectListener = new c.d.a.j.a_2() {
            @Override
            public void a(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                // textColor changes even when no text sticker is selected, so the colour still
                // applies to the next text sticker added.
                textColor = selectedColor;
                Sticker sticker = stickerView.getCurrentSticker();
                if (sticker instanceof TextSticker) {
                    ((TextSticker) sticker).textPaint.setColor(selectedColor);
                    // invalidate() redraws the canvas so the new paint colour shows at once.
                    stickerView.invalidate();
                }
            }
        };
        colorPicker.a.setPositiveButton("Ok", new c.d.a.j.b_2(colorPicker, selectListener));
        colorPicker.a.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancel leaves textColor and the stickers unchanged.
                dialog.cancel();
            }
        });

        // Add the optional lightness/alpha sliders, hex edit field and color preview
        Context context = colorPicker.a.getContext();
        // The blocks below each run only when their flag on colorPicker (h, i, k, l) is set, and
        // each adds its view to colorPicker.b in that order.
        colorPicker.c_4.a(colorPicker.p, colorPicker.b(colorPicker.p));
        colorPicker.c_4.setShowBorder(colorPicker.j);
        if (colorPicker.h) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, c.d.a.j.c_2.a(context, c.d.a.f.default_slider_height));
            colorPicker.d = new c.d.a.l.c_2(context);
            colorPicker.d.setLayoutParams(params);
            colorPicker.b.addView(colorPicker.d);
            colorPicker.c_4.setLightnessSlider(colorPicker.d);
            colorPicker.d.setColor(colorPicker.a(colorPicker.p));
            colorPicker.d.setShowBorder(colorPicker.j);
        }
        if (colorPicker.i) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, c.d.a.j.c_2.a(context, c.d.a.f.default_slider_height));
            colorPicker.e = new c.d.a.l.b_2(context);
            colorPicker.e.setLayoutParams(params);
            colorPicker.b.addView(colorPicker.e);
            colorPicker.c_4.setAlphaSlider(colorPicker.e);
            colorPicker.e.setColor(colorPicker.a(colorPicker.p));
            colorPicker.e.setShowBorder(colorPicker.j);
        }
        if (colorPicker.k) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            colorPicker.f_3 = (EditText) View.inflate(context, c.d.a.h.color_edit, null);
            colorPicker.f_3.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
            colorPicker.f_3.setSingleLine();
            colorPicker.f_3.setVisibility(View.GONE);
            // The edit field's length limit is 9 when i is set and 7 otherwise; the same i is
            // passed to w.a to format the starting text.
            int maxLength = colorPicker.i ? 9 : 7;
            colorPicker.f_3.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(maxLength)});
            colorPicker.b.addView(colorPicker.f_3, params);
            colorPicker.f_3.setText(w.a(colorPicker.a(colorPicker.p), colorPicker.i));
            colorPicker.c_4.setColorEdit(colorPicker.f_3);
        }
        if (colorPicker.l) {
            colorPicker.g = (LinearLayout) View.inflate(context, c.d.a.h.color_preview, null);
            colorPicker.g.setVisibility(View.GONE);
            colorPicker.b.addView(colorPicker.g);
            if (colorPicker.p.length == 0) {
                ImageView imageView = (ImageView) View.inflate(context, c.d.a.h.color_selector, null);
                imageView.setImageDrawable(new ColorDrawable(Color.WHITE));
            } else {
                int i = 0;
                // Adds one swatch per entry of p. It stops at the first null entry, at the end of
                // the array or after m swatches, whichever comes first.
                while (i < colorPicker.p.length && i < colorPicker.m && colorPicker.p[i] != null) {
                    LinearLayout colorContainer = (LinearLayout) View.inflate(context, c.d.a.h.color_selector, null);
                    ImageView imageView = colorContainer.findViewById(c.d.a.g.image_preview);
                    imageView.setImageDrawable(new ColorDrawable(colorPicker.p[i]));
                    colorPicker.g.addView(colorContainer);
                    i++;
                }
            }
            colorPicker.g.setVisibility(View.VISIBLE);
            colorPicker.c_4.a(colorPicker.g,
                    colorPicker.b(colorPicker.p));
        }
        // The dialog is created only after all optional views are added, so they all appear in it.
        colorPicker.a.create().show();
    }

    /**
     * Applies whatever stickerTypeface holds at call time, so callers must assign it first. A null
     * value goes to Paint.setTypeface(null), which returns the sticker to the default typeface.
     */
    public void applyFontToSticker() {
        Sticker sticker = stickerView.getCurrentSticker();
        // Only text stickers take the typeface, and invalidate() redraws the view so the change shows
        // at once. The toast appears even when nothing was applied.
        if (sticker instanceof TextSticker) {
            ((TextSticker) sticker).textPaint.setTypeface(stickerTypeface);
            stickerView.invalidate();
        }
        Toast.makeText(getApplicationContext(), "Font selected", Toast.LENGTH_SHORT).show();
    }

    /**
     * Asks for confirmation. With storage permission, it then passes a new timestamped .jpg file
     * to stickerView.save and leaves for SingleSavedActivity, possibly after an interstitial.
     */
    public final void saveCard() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(MakeCardActivity.this);
        // Setting Dialog Title
        alertDialog.setTitle("Save !");
        // Setting Dialog Message
        alertDialog.setMessage("Would you like to save you card ?.");
        alertDialog.setCancelable(false);
        // Setting Positive "Yes" Button
        alertDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                // Without WRITE_EXTERNAL_STORAGE, the else branch only requests the read and write
                // permissions with request code 1, and nothing is saved on this pass.
                if (ContextCompat.checkSelfPermission(MakeCardActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
                    // The MakeCardActivity folder on external storage is created on the first
                    // save, together with any missing parents.
                    final File cardFile = new File(Environment.getExternalStorageDirectory() + "/MakeCardActivity/");
                    if (!cardFile.exists()) {
                        cardFile.mkdirs();
                    }
                    // The name holds the save time to the second, with hyphens in the time part,
                    // so two saves within the same second produce the same name.
                    String name = "Card-" + simpleDateFormat.format(new Date()) + ".jpg";

                    final File file = new File(cardFile, name);
                    // file is final because the callbacks below pass its absolute path to
                    // SingleSavedActivity as the "path" extra.
                    stickerView.save(file);

                    // Exactly one of the three branches runs. In the first two, navigation waits
                    // for the listener callback (J() here, onInterstitialDismissed below), which
                    // also repeats onCreate's request steps for later saves. In the last branch,
                    // navigation happens at once.
                    if (adMobInterstitial.a()) {
                        adMobInterstitial.a.c();
                        adMobInterstitial.a(new c.e.b.a.a.c_2() {
                            @Override
                            public void J() {
                                c.e.b.a.a.l interstitialAd = adMobInterstitial;
                                c.e.b.a.a.e adRequest = new c.e.b.a.a.e.a_2().a();
                                interstitialAd.a.a(adRequest.a);
                                Intent intent = new Intent(MakeCardActivity.this,
                                        com.dorrolia.eldavio.invitation.digitalcard.SingleSavedActivity.class
                                );
                                intent.putExtra("path", file.getAbsolutePath());
                                MakeCardActivity.this.startActivity(intent);
                                MakeCardActivity.this.finish();
                            }
                        });
                    } else if (facebookInterstitial.isAdLoaded()) {
                        facebookInterstitial.show();
                        facebookInterstitial.setAdListener(new AbstractAdListener() {
                            @Override
                            public void onInterstitialDismissed(Ad ad) {
                                super.onInterstitialDismissed(ad);
                                // loadAd() prepares another ad for a later save before the screen
                                // is left.
                                facebookInterstitial.loadAd();
                                Intent intent = new Intent(MakeCardActivity.this,
                                        com.dorrolia.eldavio.invitation.digitalcard.SingleSavedActivity.class
                                );
                                intent.putExtra("path", file.getAbsolutePath());
                                MakeCardActivity.this.startActivity(intent);
                                MakeCardActivity.this.finish();
                            }
                        });
                    } else {
                        Intent intent = new Intent(MakeCardActivity.this,
                                com.dorrolia.eldavio.invitation.digitalcard.SingleSavedActivity.class
                        );
                        intent.putExtra("path", file.getAbsolutePath());
                        MakeCardActivity.this.startActivity(intent);
                        // finish() removes the editor from the back stack, so going back from
                        // SingleSavedActivity does not return here.
                        MakeCardActivity.this.finish();
                    }
                } else {
                    ActivityCompat.requestPermissions(MakeCardActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                }
            }
        });
        // Setting Negative "NO" Button
        alertDialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        // Showing Alert Message
        alertDialog.show();
    }

    /**
     * With stickers on the canvas, asks before leaving. Save runs saveCard, which shows its own
     * confirmation, and No finishes without saving. Cancelling this dialog keeps the user in the
     * editor. An empty canvas leaves at once, even when a background was chosen.
     */
    @Override
    public void onBackPressed() {
        if (stickerView.getStickerCount() > 0) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(MakeCardActivity.this);
            // Setting Dialog Message
            alertDialog.setMessage("You have some unsaved work. Would you like to save it first?.");
            // Setting Positive "Save" Button
            alertDialog.setPositiveButton("Save", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                    MakeCardActivity.this.saveCard();
                }
            });
            // Setting Negative "NO" Button
            alertDialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                    MakeCardActivity.this.finish();
                }
            });
            alertDialog.setCancelable(true);
            // Showing Alert Message
            alertDialog.show();
        } else super.onBackPressed();
    }

    /**
     * Lists the direct entries of an asset folder as paths joined with File.separator; for
     * example, "icons" holding a.png gives "icons/a.png". Entries are not filtered, so subfolder
     * names appear too. On IOException the exception is printed and the entries gathered so far
     * are returned, so the returned list is never null.
     */
    public final ArrayList<String> listAssetPaths(Context fromContext, String path) {
        ArrayList<String> pathList = new ArrayList<>();
        try {
            String[] assetList = fromContext.getAssets().list(path);
            for (String str : assetList) {
                pathList.add(path + File.separator + str);
                Log.e("pathList item", path + File.separator + str);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return pathList;
    }

    // Reads the asset path lists in the background, then shows the backgrounds.
    public class LoadAssetsTask extends AsyncTask<Void, Void, Void> {
        /**
         * Runs on a worker thread and assigns the four list fields from there. Each list is built
         * in full before it is assigned.
         */
        @Override
        public Void doInBackground(Void... voids) {
            ArrayList<String> backgrounds = listAssetPaths(MakeCardActivity.this, "backgrounds");
            // Backgrounds come first, then the "procards" entries, so the background strip lists
            // them in that order. The list is published only once it is whole.
            backgrounds.addAll(MakeCardActivity.this.listAssetPaths(MakeCardActivity.this, "procards"));
            MakeCardActivity.this.backgroundPaths = backgrounds;
            iconPaths = listAssetPaths(MakeCardActivity.this, "icons");
            logoPaths = listAssetPaths(MakeCardActivity.this, "logos");
            shapePaths = listAssetPaths(MakeCardActivity.this, "shapes");
            return null;
        }

        /**
         * Runs on the main thread after the scan and shows the background list, as tapping
         * background does. isBackgroundMode is set last because the adapter constructor clears it.
         */
        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            MakeCardActivity.this.textSettingsLayout.setVisibility(View.GONE);
            MakeCardActivity.this.opacityLayout.setVisibility(View.GONE);
            MakeCardActivity.this.recyclerView.setVisibility(View.VISIBLE);
            MakeCardActivity.this.imageAdapter = new ImageAdapter(backgroundPaths);
            MakeCardActivity.this.recyclerView.setAdapter(imageAdapter);
            isBackgroundMode = true;
        }

        /**
         * Runs on the main thread before the scan, so a strip tap during loading shows an empty
         * list.
         */
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            MakeCardActivity.this.backgroundPaths = new ArrayList<>();
            MakeCardActivity.this.iconPaths = new ArrayList<>();
            MakeCardActivity.this.logoPaths = new ArrayList<>();
            MakeCardActivity.this.shapePaths = new ArrayList<>();
        }
    }

    /**
     * Operation listener given to stickerView in onCreate. It stores the activity and declares no
     * other members.
     */
    public static class StickerZoomCallback implements StickerView.StickerOperationListener {
        public final MakeCardActivity makeCardActivity;

        public StickerZoomCallback(MakeCardActivity makeCardActivity) {
            this.makeCardActivity = makeCardActivity;
        }
    }

    /**
     * Shows one thumbnail per asset path and gives each item an AssetBackgroundListener built from
     * the adapter and that path. It keeps the list it was given, so later reassignment of the
     * activity's list fields does not affect it.
     */
    public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageViewHolder> {

        public ArrayList<String> paths;
        public final MakeCardActivity cardActivity = MakeCardActivity.this;

        public ImageAdapter(ArrayList<String> paths) {
            // Every new adapter clears isBackgroundMode; callers that show backgrounds set it back
            // afterwards.
            isBackgroundMode = false;
            this.paths = paths;
        }

        @Override
        public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_recycler_item, parent,
                    false);
            return new ImageViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ImageViewHolder holder, int position) {

            final String path = paths.get(position);

            // Load the asset image into the item view.
            RequestBuilder<Drawable> asset = Glide.with(MakeCardActivity.this).load(
                    Uri.parse("file:///android_asset/" + path));
            // Requests 0.3 times the target view's size, keeping the thumbnails small in memory.
            asset.sizeMultiplier(0.3f);
            asset.into(holder.imageView);

            // A new listener is attached on every bind, so a recycled item view always carries the
            // path of its current position.
            holder.itemView.setOnClickListener(new AssetBackgroundListener(this, path));

        }

        /**
         * Returns the size of the list captured at construction; an empty list gives an empty
         * strip.
         */
        @Override
        public int getItemCount() {
            return paths.size();
        }

        public class ImageViewHolder extends RecyclerView.ViewHolder {

            public ImageView imageView;

            public ImageViewHolder(View v) {
                super(v);
                imageView = v.findViewById(R.id.imageView);
            }
        }

    }

}
