/*
 * Holds typed references to the views of the activity_save_user_location layout so callers can
 * reach them without their own lookups. Instances come only from bind, which both inflate methods
 * call after inflating the layout. bind finds each required child by ID in a fixed order and
 * throws a NullPointerException naming the first ID it cannot find. The root view must be a
 * ConstraintLayout, because bind casts it and getRoot returns it. All references are final and set
 * once in the private constructor, so a binding stays tied to the one view tree it was built from.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DigitalClock;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsario.gpsmapcamera.mapcoordinates.geolocation.R;

/**
 * Implements ViewBinding by returning from getRoot the same root that was passed to bind. The
 * class is final and its only constructor is private, so bind is the only way to create an
 * instance.
 */
public final class ActivitySaveUserLocationBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the view bind was given, not a child
   * found by ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field refers to a view under rootView that bind found by its layout ID. None can
   * be null, because bind throws before construction if any lookup fails. The fields are final, so
   * replacing a view in the tree later does not update them.
   */
  @NonNull
  public final RelativeLayout autolTab;

  @NonNull
  public final ConstraintLayout autolocationview;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView btnSave;

  @NonNull
  public final ImageView btnSave1;

  @NonNull
  public final Guideline c1;

  @NonNull
  public final Guideline c2;

  @NonNull
  public final Guideline c3;

  @NonNull
  public final RelativeLayout customlTab;

  @NonNull
  public final ConstraintLayout customlocationview;

  /**
   * Field types follow the classes bind assigns the found views to. For example, editAdress is a
   * TextView while editAdress1 is an EditText, so code that needs EditText methods must use
   * editAdress1.
   */
  @NonNull
  public final TextView editAdress;

  @NonNull
  public final EditText editAdress1;

  @NonNull
  public final TextView editArea;

  @NonNull
  public final EditText editCLati1;

  @NonNull
  public final EditText editCLongi1;

  @NonNull
  public final EditText editCity;

  @NonNull
  public final EditText editCountry;

  @NonNull
  public final TextView editLati;

  @NonNull
  public final TextView editLongi;

  @NonNull
  public final EditText editProvince;

  @NonNull
  public final Guideline g1;

  @NonNull
  public final Guideline g10;

  @NonNull
  public final Guideline g2;

  @NonNull
  public final Guideline g3;

  @NonNull
  public final Guideline g4;

  @NonNull
  public final Guideline glToolbar;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final CardView tabMode;

  @NonNull
  public final TextView textcolor1;

  @NonNull
  public final TextView textcolor2;

  @NonNull
  public final EditText titlename;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDate1;

  /**
   * Typed as DigitalClock; the layout's element with this ID must be of that class, or the
   * assignment in bind fails at run time with ClassCastException.
   */
  @NonNull
  public final DigitalClock tvTime;

  @NonNull
  public final DigitalClock tvTime1;

  @NonNull
  public final ConstraintLayout yourToolbar;

  /**
   * Stores each argument unchanged. The parameter order must match the call at the end of bind
   * exactly, since many neighbouring parameters share a type and a swap would compile but bind the
   * wrong view.
   */
  private ActivitySaveUserLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout autolTab, @NonNull ConstraintLayout autolocationview,
      @NonNull ImageView backBtn, @NonNull ImageView btnSave, @NonNull ImageView btnSave1,
      @NonNull Guideline c1, @NonNull Guideline c2, @NonNull Guideline c3,
      @NonNull RelativeLayout customlTab, @NonNull ConstraintLayout customlocationview,
      @NonNull TextView editAdress, @NonNull EditText editAdress1, @NonNull TextView editArea,
      @NonNull EditText editCLati1, @NonNull EditText editCLongi1, @NonNull EditText editCity,
      @NonNull EditText editCountry, @NonNull TextView editLati, @NonNull TextView editLongi,
      @NonNull EditText editProvince, @NonNull Guideline g1, @NonNull Guideline g10,
      @NonNull Guideline g2, @NonNull Guideline g3, @NonNull Guideline g4,
      @NonNull Guideline glToolbar, @NonNull ScrollView scrollView2, @NonNull CardView tabMode,
      @NonNull TextView textcolor1, @NonNull TextView textcolor2, @NonNull EditText titlename,
      @NonNull TextView toolbarTitle, @NonNull TextView tvDate, @NonNull TextView tvDate1,
      @NonNull DigitalClock tvTime, @NonNull DigitalClock tvTime1,
      @NonNull ConstraintLayout yourToolbar) {
    this.rootView = rootView;
    this.autolTab = autolTab;
    this.autolocationview = autolocationview;
    this.backBtn = backBtn;
    this.btnSave = btnSave;
    this.btnSave1 = btnSave1;
    this.c1 = c1;
    this.c2 = c2;
    this.c3 = c3;
    this.customlTab = customlTab;
    this.customlocationview = customlocationview;
    this.editAdress = editAdress;
    this.editAdress1 = editAdress1;
    this.editArea = editArea;
    this.editCLati1 = editCLati1;
    this.editCLongi1 = editCLongi1;
    this.editCity = editCity;
    this.editCountry = editCountry;
    this.editLati = editLati;
    this.editLongi = editLongi;
    this.editProvince = editProvince;
    this.g1 = g1;
    this.g10 = g10;
    this.g2 = g2;
    this.g3 = g3;
    this.g4 = g4;
    this.glToolbar = glToolbar;
    this.scrollView2 = scrollView2;
    this.tabMode = tabMode;
    this.textcolor1 = textcolor1;
    this.textcolor2 = textcolor2;
    this.titlename = titlename;
    this.toolbarTitle = toolbarTitle;
    this.tvDate = tvDate;
    this.tvDate1 = tvDate1;
    this.tvTime = tvTime;
    this.tvTime1 = tvTime1;
    this.yourToolbar = yourToolbar;
  }

  /**
   * Returns the same ConstraintLayout that bind received, so the whole view tree can be attached
   * wherever the caller needs it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot to a hierarchy
   * itself. The root element's layout parameters are not resolved against any parent.
   */
  @NonNull
  public static ActivitySaveUserLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then hands the new tree to bind. When
   * attachToParent is true, parent must be non-null, or parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivitySaveUserLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, so parent is used only to build layout parameters for the root.
    // Attaching is done by the explicit addView below, so that bind receives the inflated root
    // itself rather than the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.activity_save_user_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required view under rootView in a fixed order and builds the binding. Throws
   * NullPointerException naming the first ID not found, and ClassCastException if rootView or a
   * found view is not of the expected class.
   */
  @NonNull
  public static ActivitySaveUserLocationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break out of this labeled block skips the constructor call and falls through to the error
    // path, with id still holding the ID whose lookup failed.
    missingId: {
      // id is assigned before each lookup so that, on failure, it names that view. For example, if
      // autol_tab and autolocationview are found but back_btn is not, the break at that check
      // leaves id equal to R.id.back_btn and the message names back_btn.
      id = R.id.autol_tab;
      RelativeLayout autolTab = ViewBindings.findChildViewById(rootView, id);
      if (autolTab == null) {
        break missingId;
      }

      id = R.id.autolocationview;
      ConstraintLayout autolocationview = ViewBindings.findChildViewById(rootView, id);
      if (autolocationview == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.btn_save;
      ImageView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_save1;
      ImageView btnSave1 = ViewBindings.findChildViewById(rootView, id);
      if (btnSave1 == null) {
        break missingId;
      }

      id = R.id.c1;
      Guideline c1 = ViewBindings.findChildViewById(rootView, id);
      if (c1 == null) {
        break missingId;
      }

      id = R.id.c2;
      Guideline c2 = ViewBindings.findChildViewById(rootView, id);
      if (c2 == null) {
        break missingId;
      }

      id = R.id.c3;
      Guideline c3 = ViewBindings.findChildViewById(rootView, id);
      if (c3 == null) {
        break missingId;
      }

      id = R.id.customl_tab;
      RelativeLayout customlTab = ViewBindings.findChildViewById(rootView, id);
      if (customlTab == null) {
        break missingId;
      }

      id = R.id.customlocationview;
      ConstraintLayout customlocationview = ViewBindings.findChildViewById(rootView, id);
      if (customlocationview == null) {
        break missingId;
      }

      id = R.id.edit_adress;
      TextView editAdress = ViewBindings.findChildViewById(rootView, id);
      if (editAdress == null) {
        break missingId;
      }

      id = R.id.edit_adress1;
      EditText editAdress1 = ViewBindings.findChildViewById(rootView, id);
      if (editAdress1 == null) {
        break missingId;
      }

      id = R.id.edit_Area;
      TextView editArea = ViewBindings.findChildViewById(rootView, id);
      if (editArea == null) {
        break missingId;
      }

      id = R.id.editCLati1;
      EditText editCLati1 = ViewBindings.findChildViewById(rootView, id);
      if (editCLati1 == null) {
        break missingId;
      }

      id = R.id.editCLongi1;
      EditText editCLongi1 = ViewBindings.findChildViewById(rootView, id);
      if (editCLongi1 == null) {
        break missingId;
      }

      id = R.id.edit_city;
      EditText editCity = ViewBindings.findChildViewById(rootView, id);
      if (editCity == null) {
        break missingId;
      }

      id = R.id.edit_country;
      EditText editCountry = ViewBindings.findChildViewById(rootView, id);
      if (editCountry == null) {
        break missingId;
      }

      id = R.id.edit_lati;
      TextView editLati = ViewBindings.findChildViewById(rootView, id);
      if (editLati == null) {
        break missingId;
      }

      id = R.id.edit_longi;
      TextView editLongi = ViewBindings.findChildViewById(rootView, id);
      if (editLongi == null) {
        break missingId;
      }

      id = R.id.edit_province;
      EditText editProvince = ViewBindings.findChildViewById(rootView, id);
      if (editProvince == null) {
        break missingId;
      }

      id = R.id.g1;
      Guideline g1 = ViewBindings.findChildViewById(rootView, id);
      if (g1 == null) {
        break missingId;
      }

      id = R.id.g10;
      Guideline g10 = ViewBindings.findChildViewById(rootView, id);
      if (g10 == null) {
        break missingId;
      }

      id = R.id.g2;
      Guideline g2 = ViewBindings.findChildViewById(rootView, id);
      if (g2 == null) {
        break missingId;
      }

      id = R.id.g3;
      Guideline g3 = ViewBindings.findChildViewById(rootView, id);
      if (g3 == null) {
        break missingId;
      }

      id = R.id.g4;
      Guideline g4 = ViewBindings.findChildViewById(rootView, id);
      if (g4 == null) {
        break missingId;
      }

      id = R.id.gl_toolbar;
      Guideline glToolbar = ViewBindings.findChildViewById(rootView, id);
      if (glToolbar == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.tabMode;
      CardView tabMode = ViewBindings.findChildViewById(rootView, id);
      if (tabMode == null) {
        break missingId;
      }

      id = R.id.textcolor1;
      TextView textcolor1 = ViewBindings.findChildViewById(rootView, id);
      if (textcolor1 == null) {
        break missingId;
      }

      id = R.id.textcolor2;
      TextView textcolor2 = ViewBindings.findChildViewById(rootView, id);
      if (textcolor2 == null) {
        break missingId;
      }

      id = R.id.titlename;
      EditText titlename = ViewBindings.findChildViewById(rootView, id);
      if (titlename == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDate1;
      TextView tvDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate1 == null) {
        break missingId;
      }

      id = R.id.tvTime;
      DigitalClock tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTime1;
      DigitalClock tvTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.your_toolbar;
      ConstraintLayout yourToolbar = ViewBindings.findChildViewById(rootView, id);
      if (yourToolbar == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded; the cast requires the layout's root element
      // to be a ConstraintLayout.
      return new ActivitySaveUserLocationBinding((ConstraintLayout) rootView, autolTab,
          autolocationview, backBtn, btnSave, btnSave1, c1, c2, c3, customlTab,
          customlocationview, editAdress, editAdress1, editArea, editCLati1, editCLongi1, editCity,
          editCountry, editLati, editLongi, editProvince, g1, g10, g2, g3, g4, glToolbar,
          scrollView2, tabMode, textcolor1, textcolor2, titlename, toolbarTitle, tvDate, tvDate1,
          tvTime, tvTime1, yourToolbar);
    }
    // Converts the numeric ID into its full resource name, so the exception message identifies the
    // missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
