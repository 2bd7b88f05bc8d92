/*
 * Wraps the views of the activity_new_home layout in typed fields, so the home screen can reach
 * its drawer, navigation panel, toolbar, ad areas and menu rows without its own findViewById
 * calls. Both inflate overloads inflate the layout and hand the root to bind. bind looks up each
 * required child by ID in a fixed order and passes them all to the private constructor. The first
 * lookup that returns null stops the chain, and bind throws a NullPointerException naming that ID.
 * Every field is final and set once, so a binding reflects the view tree exactly as it was when
 * bind ran.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textview.MaterialTextView;
import com.pelnerel.ad.lib.admob_ads.banner_ads.CollapseBannerAdViewTop;

/**
 * Holds one final reference per required view of the layout plus the root, all non-null once
 * built, because bind is the only place that calls the constructor and it checks each lookup
 * first.
 */
public final class ActivityNewHomeBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to DrawerLayout; getRoot returns it, and it is the same object
   * as drawerMain.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final MaterialTextView adCallToAction;

  @NonNull
  public final MaterialTextView adHeadline;

  /**
   * A MediaView from the Google Mobile Ads native ad library, found like any other child by its
   * ID.
   */
  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final CollapseBannerAdViewTop bannerCollpaseTop;

  @NonNull
  public final FrameLayout bannerLay;

  @NonNull
  public final AppCompatImageView btnPremium;

  @NonNull
  public final CardView cardV;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  /**
   * Not found by ID lookup: bind casts the root itself into this field, so it always equals
   * rootView.
   */
  @NonNull
  public final DrawerLayout drawerMain;

  @NonNull
  public final FragmentContainerView fragmentHomeContainer;

  /**
   * Guidelines take no space on screen but are still required by bind, so removing either from the
   * layout makes binding fail.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView ivExit;

  @NonNull
  public final AppCompatImageView ivGallery;

  @NonNull
  public final AppCompatImageView ivHome;

  @NonNull
  public final AppCompatImageView ivLanguage;

  @NonNull
  public final AppCompatImageView ivMenu;

  @NonNull
  public final AppCompatImageView ivMoreApps;

  @NonNull
  public final AppCompatImageView ivPrivacyPolicy;

  @NonNull
  public final AppCompatImageView ivRateApp;

  @NonNull
  public final AppCompatImageView ivSettings;

  @NonNull
  public final AppCompatImageView ivShareApp;

  @NonNull
  public final ConstraintLayout layoutExit;

  @NonNull
  public final ConstraintLayout layoutLanguage;

  @NonNull
  public final ConstraintLayout layoutMoreApps;

  @NonNull
  public final ConstraintLayout layoutNavHeader;

  @NonNull
  public final ConstraintLayout layoutPrivacyPolicy;

  @NonNull
  public final ConstraintLayout layoutRateApp;

  @NonNull
  public final ConstraintLayout layoutShareApp;

  @NonNull
  public final ConstraintLayout llGallery;

  @NonNull
  public final ConstraintLayout llHome;

  @NonNull
  public final ConstraintLayout llSettings;

  /**
   * Material NavigationView; it must sit inside rootView's tree like every other field, because
   * bind searches only within rootView.
   */
  @NonNull
  public final NavigationView navView;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative;

  @NonNull
  public final MaterialTextView textView4;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final MaterialTextView tvExit;

  @NonNull
  public final MaterialTextView tvGallery;

  @NonNull
  public final MaterialTextView tvHome;

  @NonNull
  public final MaterialTextView tvLanguage;

  @NonNull
  public final MaterialTextView tvMoreApps;

  @NonNull
  public final MaterialTextView tvPrivacyPolicy;

  @NonNull
  public final MaterialTextView tvRateApp;

  @NonNull
  public final MaterialTextView tvSettings;

  @NonNull
  public final MaterialTextView tvShareApp;

  @NonNull
  public final MaterialTextView tvToolbarTitle;

  /**
   * Private, so instances come only from bind; it stores each argument unchanged and checks
   * nothing itself, relying on bind having rejected every null first.
   */
  private ActivityNewHomeBinding(@NonNull DrawerLayout rootView,
      @NonNull MaterialTextView adCallToAction, @NonNull MaterialTextView adHeadline,
      @NonNull MediaView adMedia, @NonNull CollapseBannerAdViewTop bannerCollpaseTop,
      @NonNull FrameLayout bannerLay, @NonNull AppCompatImageView btnPremium,
      @NonNull CardView cardV, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ConstraintLayout constraintLayout4,
      @NonNull DrawerLayout drawerMain, @NonNull FragmentContainerView fragmentHomeContainer,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull AppCompatImageView imageView, @NonNull AppCompatImageView ivExit,
      @NonNull AppCompatImageView ivGallery, @NonNull AppCompatImageView ivHome,
      @NonNull AppCompatImageView ivLanguage, @NonNull AppCompatImageView ivMenu,
      @NonNull AppCompatImageView ivMoreApps, @NonNull AppCompatImageView ivPrivacyPolicy,
      @NonNull AppCompatImageView ivRateApp, @NonNull AppCompatImageView ivSettings,
      @NonNull AppCompatImageView ivShareApp, @NonNull ConstraintLayout layoutExit,
      @NonNull ConstraintLayout layoutLanguage, @NonNull ConstraintLayout layoutMoreApps,
      @NonNull ConstraintLayout layoutNavHeader, @NonNull ConstraintLayout layoutPrivacyPolicy,
      @NonNull ConstraintLayout layoutRateApp, @NonNull ConstraintLayout layoutShareApp,
      @NonNull ConstraintLayout llGallery, @NonNull ConstraintLayout llHome,
      @NonNull ConstraintLayout llSettings, @NonNull NavigationView navView,
      @NonNull ShimmerFrameLayout shimmerContainerNative, @NonNull MaterialTextView textView4,
      @NonNull ConstraintLayout toolbar, @NonNull MaterialTextView tvExit,
      @NonNull MaterialTextView tvGallery, @NonNull MaterialTextView tvHome,
      @NonNull MaterialTextView tvLanguage, @NonNull MaterialTextView tvMoreApps,
      @NonNull MaterialTextView tvPrivacyPolicy, @NonNull MaterialTextView tvRateApp,
      @NonNull MaterialTextView tvSettings, @NonNull MaterialTextView tvShareApp,
      @NonNull MaterialTextView tvToolbarTitle) {
    // bind passes the same cast root for both rootView and drawerMain, so these two assignments
    // store one object.
    this.rootView = rootView;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.bannerCollpaseTop = bannerCollpaseTop;
    this.bannerLay = bannerLay;
    this.btnPremium = btnPremium;
    this.cardV = cardV;
    this.constraintLayout = constraintLayout;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.drawerMain = drawerMain;
    this.fragmentHomeContainer = fragmentHomeContainer;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.imageView = imageView;
    this.ivExit = ivExit;
    this.ivGallery = ivGallery;
    this.ivHome = ivHome;
    this.ivLanguage = ivLanguage;
    this.ivMenu = ivMenu;
    this.ivMoreApps = ivMoreApps;
    this.ivPrivacyPolicy = ivPrivacyPolicy;
    this.ivRateApp = ivRateApp;
    this.ivSettings = ivSettings;
    this.ivShareApp = ivShareApp;
    this.layoutExit = layoutExit;
    this.layoutLanguage = layoutLanguage;
    this.layoutMoreApps = layoutMoreApps;
    this.layoutNavHeader = layoutNavHeader;
    this.layoutPrivacyPolicy = layoutPrivacyPolicy;
    this.layoutRateApp = layoutRateApp;
    this.layoutShareApp = layoutShareApp;
    this.llGallery = llGallery;
    this.llHome = llHome;
    this.llSettings = llSettings;
    this.navView = navView;
    this.shimmerContainerNative = shimmerContainerNative;
    this.textView4 = textView4;
    this.toolbar = toolbar;
    this.tvExit = tvExit;
    this.tvGallery = tvGallery;
    this.tvHome = tvHome;
    this.tvLanguage = tvLanguage;
    this.tvMoreApps = tvMoreApps;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvRateApp = tvRateApp;
    this.tvSettings = tvSettings;
    this.tvShareApp = tvShareApp;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  /**
   * Narrows the ViewBinding return type to DrawerLayout, so callers can open or close the drawer
   * without a cast.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root gets no layout parameters from a
   * parent and the caller must add it to a window or container, for example through
   * setContentView.
   */
  @NonNull
  public static ActivityNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it by hand
   * after inflation.
   */
  @NonNull
  public static ActivityNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here so inflate returns the inflated root instead of the parent; a
    // non-null parent still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.activity_new_home, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so the lookups run on a root that is already part of the
      // parent's hierarchy.
      parent.addView(root);
    }
    // All lookups and the missing-view check happen in bind; both inflate overloads share that
    // path.
    return bind(root);
  }

  /**
   * Works on any already-inflated root, such as one built by the system or one already in the
   * activity; it needs every listed ID present under rootView and rootView itself to be a
   * DrawerLayout.
   */
  @NonNull
  public static ActivityNewHomeBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still names the view that was not found.
    int id;
    // A labeled block: each failed lookup breaks out of it, skipping the constructor call and
    // falling through to the exception code below it.
    missingId: {
      id = R.id.ad_call_to_action;
      // The generic return is cast to the local's type on assignment, so a view with this ID but a
      // different class throws ClassCastException, not the missing-view error.
      MaterialTextView adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        // Stops at the first absent view, so later IDs are never looked up and the message names
        // only this first gap.
        break missingId;
      }

      id = R.id.ad_headline;
      MaterialTextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.banner_collpase_top;
      CollapseBannerAdViewTop bannerCollpaseTop = ViewBindings.findChildViewById(rootView, id);
      if (bannerCollpaseTop == null) {
        break missingId;
      }

      id = R.id.bannerLay;
      FrameLayout bannerLay = ViewBindings.findChildViewById(rootView, id);
      if (bannerLay == null) {
        break missingId;
      }

      id = R.id.btn_premium;
      AppCompatImageView btnPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnPremium == null) {
        break missingId;
      }

      id = R.id.cardV;
      CardView cardV = ViewBindings.findChildViewById(rootView, id);
      if (cardV == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      // No lookup and no change to id here; if rootView is not a DrawerLayout, this cast throws
      // ClassCastException after ten lookups have already succeeded.
      DrawerLayout drawerMain = (DrawerLayout) rootView;

      // The container that fragments for the home screen are placed into; it is required like any
      // other view, so the layout cannot drop it.
      id = R.id.fragment_home_container;
      FragmentContainerView fragmentHomeContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeContainer == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_exit;
      AppCompatImageView ivExit = ViewBindings.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.iv_gallery;
      AppCompatImageView ivGallery = ViewBindings.findChildViewById(rootView, id);
      if (ivGallery == null) {
        break missingId;
      }

      id = R.id.iv_home;
      AppCompatImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.iv_language;
      AppCompatImageView ivLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ivLanguage == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      AppCompatImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_more_apps;
      AppCompatImageView ivMoreApps = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreApps == null) {
        break missingId;
      }

      id = R.id.iv_privacy_policy;
      AppCompatImageView ivPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.iv_rate_app;
      AppCompatImageView ivRateApp = ViewBindings.findChildViewById(rootView, id);
      if (ivRateApp == null) {
        break missingId;
      }

      id = R.id.iv_settings;
      AppCompatImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.iv_share_app;
      AppCompatImageView ivShareApp = ViewBindings.findChildViewById(rootView, id);
      if (ivShareApp == null) {
        break missingId;
      }

      id = R.id.layout_exit;
      ConstraintLayout layoutExit = ViewBindings.findChildViewById(rootView, id);
      if (layoutExit == null) {
        break missingId;
      }

      id = R.id.layout_language;
      ConstraintLayout layoutLanguage = ViewBindings.findChildViewById(rootView, id);
      if (layoutLanguage == null) {
        break missingId;
      }

      id = R.id.layout_more_apps;
      ConstraintLayout layoutMoreApps = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoreApps == null) {
        break missingId;
      }

      // The navigation header row is looked up from rootView, so it must be inflated as part of
      // this layout's tree rather than added later.
      id = R.id.layout_nav_header;
      ConstraintLayout layoutNavHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutNavHeader == null) {
        break missingId;
      }

      id = R.id.layout_privacy_policy;
      ConstraintLayout layoutPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.layout_rate_app;
      ConstraintLayout layoutRateApp = ViewBindings.findChildViewById(rootView, id);
      if (layoutRateApp == null) {
        break missingId;
      }

      id = R.id.layout_share_app;
      ConstraintLayout layoutShareApp = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareApp == null) {
        break missingId;
      }

      id = R.id.ll_gallery;
      ConstraintLayout llGallery = ViewBindings.findChildViewById(rootView, id);
      if (llGallery == null) {
        break missingId;
      }

      id = R.id.ll_home;
      ConstraintLayout llHome = ViewBindings.findChildViewById(rootView, id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.ll_settings;
      ConstraintLayout llSettings = ViewBindings.findChildViewById(rootView, id);
      if (llSettings == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      // A ShimmerFrameLayout from the Facebook Shimmer library, found by ID and typed on
      // assignment like the rest.
      id = R.id.shimmer_container_native;
      ShimmerFrameLayout shimmerContainerNative = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainerNative == null) {
        break missingId;
      }

      id = R.id.textView4;
      MaterialTextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // Despite the name, this is typed as a ConstraintLayout, so a Toolbar widget with this ID
      // would fail the cast on assignment.
      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      MaterialTextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_gallery;
      MaterialTextView tvGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvGallery == null) {
        break missingId;
      }

      id = R.id.tv_home;
      MaterialTextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_language;
      MaterialTextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_more_apps;
      MaterialTextView tvMoreApps = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreApps == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      MaterialTextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_rate_app;
      MaterialTextView tvRateApp = ViewBindings.findChildViewById(rootView, id);
      if (tvRateApp == null) {
        break missingId;
      }

      id = R.id.tv_settings;
      MaterialTextView tvSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvSettings == null) {
        break missingId;
      }

      id = R.id.tv_share_app;
      MaterialTextView tvShareApp = ViewBindings.findChildViewById(rootView, id);
      if (tvShareApp == null) {
        break missingId;
      }

      // The last lookup; reaching the return below means every ID was found.
      id = R.id.tv_toolbar_title;
      MaterialTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // rootView is cast again and passed as both the root and drawerMain, and the remaining
      // arguments follow the constructor's order, which must be kept in step with its parameter
      // list.
      return new ActivityNewHomeBinding((DrawerLayout) rootView, adCallToAction, adHeadline,
          adMedia, bannerCollpaseTop, bannerLay, btnPremium, cardV, constraintLayout,
          constraintLayout3, constraintLayout4, drawerMain, fragmentHomeContainer, guideline1,
          guideline2, imageView, ivExit, ivGallery, ivHome, ivLanguage, ivMenu, ivMoreApps,
          ivPrivacyPolicy, ivRateApp, ivSettings, ivShareApp, layoutExit, layoutLanguage,
          layoutMoreApps, layoutNavHeader, layoutPrivacyPolicy, layoutRateApp, layoutShareApp,
          llGallery, llHome, llSettings, navView, shimmerContainerNative, textView4, toolbar,
          tvExit, tvGallery, tvHome, tvLanguage, tvMoreApps, tvPrivacyPolicy, tvRateApp, tvSettings,
          tvShareApp, tvToolbarTitle);
    }
    // Turns the numeric ID into its full resource name; for example, if tv_home were absent, id
    // would still hold R.id.tv_home and the message would end with the package name followed by
    // ":id/tv_home".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown for any missing view, whatever its type, so callers see one exception type for every
    // layout mismatch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
