/*
 * Loads one native ad into a primary card through a fallback chain and reveals a secondary card
 * alongside it. loadAds reads the slot switches from AdPrefs and, when mediation is active, starts
 * at Google native 1. Any step that is switched off, or already flagged as done in
 * AdHostActivity's static flags, passes straight to the next: Facebook native 1, Google native 2,
 * Facebook native 2, and finally AdHostActivity.showAd. The flags persist between calls, so a
 * later loadAds resumes after the last step tried, and resetFlags clears them once the chain
 * reaches its end. Loaded ads are rendered by populateGoogleAd or populateFacebookAd.
 */
package app.ads.nativead;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.snacksvideostatushd.R;

import app.ads.callback.AdStateListener;
import app.ads.AdHostActivity;

import d.d.b.a.r0.f;
import d.d.b.a.t0.e_2;
import d.d.b.b.a.s;
import d.d.b.b.a.u.k;
import d.d.b.b.g.a.a5;
import d.d.b.b.g.a.bn2;
import d.d.b.b.g.a.el2;
import d.d.b.b.g.a.fk2;
import d.d.b.b.g.a.i5;
import d.d.b.b.g.a.kn2;
import d.d.b.b.g.a.lk2;
import d.d.b.b.g.a.mj2;
import d.d.b.b.g.a.o2;
import d.d.b.b.g.a.qa;
import d.d.b.b.g.a.qk2;
import d.d.b.b.g.a.uj2;
import d.d.b.b.g.a.ym2;

import java.util.ArrayList;
import java.util.List;

public class NativeAdManager {

    /**
     * Shared by the two mediation Google loaders. loadGoogleSecondary overwrites whatever builder
     * loadAds left here.
     */
    public d.d.b.b.a.d_2.a_2 adLoaderBuilder;
    /**
     * Null until loadAds assigns it. loadFacebookPrimary, loadGoogleSecondary and
     * loadFacebookSecondary read it without assigning it, so the chain relies on loadAds having
     * run on this instance first.
     */
    public AdPrefs adsPrefs = null;

    /**
     * Used for inflation and SDK calls, and, through instanceof checks, as the AdHostActivity
     * whose showAd is the final fallback. With any other kind of context, those fallback branches
     * do nothing.
     */
    public Context context;

    public NativeAdManager(Context context) {
        this.context = context;
    }

    /**
     * Clears all four progress flags so the next loadAds starts again at Google native 1.
     * loadFacebookSecondary calls it at each end of the mediation chain except a successful load.
     */
    public void resetFlags() {
        AdHostActivity.googlePrimaryLoaded = false;
        AdHostActivity.facebookPrimaryLoaded = false;
        AdHostActivity.googleSecondaryLoaded = false;
        AdHostActivity.facebookSecondaryLoaded = false;
    }

    /**
     * Entry point. It chooses between the showAd fallback, the mediation chain and the
     * single-network path based on isAdAllowed, adsEnabled and the mediation switch. Requests
     * complete asynchronously, so this returns before any card is shown, and only the listeners
     * change visibility.
     */
    public void loadAds(final CardView primaryView, final CardView secondaryView) {
        SharedPreferences mPrefs = context.getSharedPreferences("defaultsIdsPrefrence", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mPrefs.edit();
        // A fresh AdPrefs is built on every call, so switches and ids stored since the previous
        // call take effect.
        this.adsPrefs = new AdPrefs(context);

        // When isAdAllowed says no, no network request is made. The activity's showAd gets the
        // secondary card, and only its onAdShown reveals both cards.
        if(!AdHostActivity.isAdAllowed(context)){
            if(context instanceof AdHostActivity){
                ((AdHostActivity)context).showAd(secondaryView, new AdStateListener() {
                    @Override
                    public void onAdShown() {
                        secondaryView.setVisibility(View.VISIBLE);
                        primaryView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAdHidden() {

                    }
                });
            }
            // Without this return, the network branches below would still run after the fallback.
            return;
        }




        // When adsEnabled is false, control falls through to the final else, which goes straight
        // to showAd.
        if(AdHostActivity.adsEnabled) {
            // Mediation chain: each step runs only if its switch is on and its flag is still
            // false.
            if (adsPrefs.isMediationActive()) {

                // Example: all four switches are on and every flag is false. The first call
                // requests Google native 1. If AdListenerAdapter.s fires, googlePrimaryLoaded
                // becomes true and Facebook native 1 is requested. A second loadAds then skips
                // this branch, and loadFacebookPrimary skips Facebook 1 too if its flag was set,
                // moving on to Google native 2.
                if (adsPrefs.showgNative1() && !AdHostActivity.googlePrimaryLoaded) {

                    // f.f is handed the Google app id before any loader is built. The
                    // single-network branch does the same before its Google loader.
                    f.f(context, adsPrefs.gAppId());
                    adLoaderBuilder =
                            new d.d.b.b.a.d_2.a_2(context, adsPrefs.gNativeId1());
                    // Delivered ads go to GoogleAdLoadListener, which renders them into the
                    // primary card.
                    adLoaderBuilder.b(new GoogleAdLoadListener(this, primaryView));

                    // These options are assembled the same way in all three Google loaders, so a
                    // change here has to be repeated in the other two.
                    d.d.b.b.a.u.d_2.a_2 optionsBuilder = new d.d.b.b.a.u.d_2.a_2();
                    s.a_2 videoOptionsBuilder = new s.a_2();
                    videoOptionsBuilder.a = true;
                    optionsBuilder.d = videoOptionsBuilder.a();
                    adLoaderBuilder.d(optionsBuilder.a());

                    // AdListenerAdapter's callbacks set googlePrimaryLoaded and either reveal the
                    // cards or hand off to loadFacebookPrimary.
                    adLoaderBuilder.c(new AdListenerAdapter(this, primaryView, secondaryView));
                    d.d.b.b.a.d_2 adLoader = adLoaderBuilder.a();

                    // Request with a registered test device
                    bn2 requestBuilder = new bn2();
                    requestBuilder.d.add("TEST_DEVICE_ID_PLACEHOLDER");
                    ym2 request = new ym2(requestBuilder);
                    // A RemoteException is only logged. No later step is started, so the chain
                    // stops here and the cards keep their current visibility.
                    try {
                        adLoader.b.I5(uj2.a(adLoader.a, request));
                    } catch (RemoteException e) {
                        d.d.b.b.c.a_2.M1("Failed to load ad.", e);
                    }

                } else {
                   // Google native 1 is switched off or already tried, so the chain continues with
                   // Facebook native 1.
                   loadFacebookPrimary(primaryView,secondaryView);
                }
            } else {
                // Single-network path: no flags are read or written, and a failure goes straight
                // to showAd rather than on to another network.
                f.f(context, adsPrefs.gAppId());
                // Google native 1 takes priority, and Facebook native 1 is used only when the
                // Google switch is off. If both switches are off, nothing is requested and neither
                // card is made visible here.
                if (adsPrefs.showgNative1()) {

                    // Builds the native ad loader directly on the underlying delegate
                    String adUnitId = adsPrefs.gNativeId1();
                    e_2.m(context, "context cannot be null");
                    fk2 clientFactory = qk2.j.b;
                    qa adapterCreator = new qa();
                    // The delegate cast to el2 receives the load listener, the options and the ad
                    // listener in separate calls. Each call catches its own RemoteException and
                    // logs it, so the calls after it still run.
                    el2 builder = (el2) new lk2(clientFactory, context, adUnitId, adapterCreator).b(context, false);

                    // Renders into the primary card directly instead of going through
                    // GoogleAdLoadListener.
                    k.a_2 loadListener = new k.a_2() {
                        @Override
                        public void e(k nativeAd) {
                            populateGoogleAd(nativeAd,primaryView);
                        }
                    };
                    try {
                        builder.K5(new i5(loadListener));
                    } catch (RemoteException e) {
                        d.d.b.b.c.a_2.Q1("Failed to add google native ad listener", e);
                    }

                    d.d.b.b.a.u.d_2.a_2 optionsBuilder = new d.d.b.b.a.u.d_2.a_2();
                    s.a_2 videoOptionsBuilder = new s.a_2();
                    videoOptionsBuilder.a = true;
                    optionsBuilder.d = videoOptionsBuilder.a();
                    d.d.b.b.a.u.d_2 options = optionsBuilder.a();
                    try {
                        builder.O2(new o2(options));
                    } catch (RemoteException e) {
                        d.d.b.b.c.a_2.Q1("Failed to specify native ad options", e);
                    }

                    // Unlike AdListenerAdapter, this listener touches no flags. Its s override
                    // falls back to showAd, while C and w only reveal the cards.
                    d.d.b.b.a.c_2 adListener = new d.d.b.b.a.c_2() {
                        @Override
                        public void s(int adError) {
                            if(context instanceof AdHostActivity){
                                ((AdHostActivity) context).showAd(secondaryView, new AdStateListener() {
                                    @Override
                                    public void onAdShown() {
                                        secondaryView.setVisibility(View.VISIBLE);
                                        primaryView.setVisibility(View.VISIBLE);
                                    }

                                    @Override
                                    public void onAdHidden() {

                                    }
                                });
                            }
                        }

                        @Override
                        public void C() {
                            secondaryView.setVisibility(View.VISIBLE);
                            primaryView.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void w() {
                            secondaryView.setVisibility(View.VISIBLE);
                            primaryView.setVisibility(View.VISIBLE);
                        }
                    };
                    try {
                        builder.d5(new mj2(adListener));
                    } catch (RemoteException e) {
                        d.d.b.b.c.a_2.Q1("Failed to set AdListener.", e);
                    }

                    d.d.b.b.a.d_2 adLoader;
                    try {
                        adLoader = new d.d.b.b.a.d_2(context, builder.V5());
                    } catch (RemoteException e) {
                        d.d.b.b.c.a_2.M1("Failed to build AdLoader.", e);
                        adLoader = null;
                    }

                    // Request with a registered test device
                    bn2 requestBuilder = new bn2();
                    requestBuilder.d.add("TEST_DEVICE_ID_PLACEHOLDER");
                    ym2 request = new ym2(requestBuilder);
                    try {
                        adLoader.b.I5(uj2.a(adLoader.a, request));
                    } catch (RemoteException e) {
                        d.d.b.b.c.a_2.M1("Failed to load ad.", e);
                    }
                } else if (adsPrefs.showfbNative1()) {
                    // Facebook native 1 in single-network mode. Its callbacks mirror
                    // loadFacebookPrimary's, but they set no flags, and an error goes to showAd.
                    final com.facebook.ads.NativeAd facebookAd = new com.facebook.ads.NativeAd(context, adsPrefs.fbNativeId1());

                    NativeAdListener fbListener = new NativeAdListener() {
                        @Override
                        public void onMediaDownloaded(Ad ad) {
                        }

                        @Override
                        public void onError(Ad ad, AdError adError) {
                            if(context instanceof AdHostActivity){
                                ((AdHostActivity) context).showAd(secondaryView, new AdStateListener() {
                                    @Override
                                    public void onAdShown() {
                                        secondaryView.setVisibility(View.VISIBLE);
                                        primaryView.setVisibility(View.VISIBLE);
                                    }

                                    @Override
                                    public void onAdHidden() {

                                    }
                                });
                            }
                        }

                        @Override
                        public void onAdLoaded(Ad ad) {
                            // Ignores callbacks for any ad object other than the one created
                            // above.
                            if (facebookAd != ad) {
                                return;
                            }

                            secondaryView.setVisibility(View.VISIBLE);
                            primaryView.setVisibility(View.VISIBLE);
                            // The cards are made visible before populateFacebookAd adds the
                            // inflated layout to the primary card.
                            populateFacebookAd(NativeAdManager.this, facebookAd, primaryView);
                        }

                        @Override
                        public void onAdClicked(Ad ad) {

                        }

                        // An impression reveals both cards as well, independently of onAdLoaded.
                        @Override
                        public void onLoggingImpression(Ad ad) {
                            secondaryView.setVisibility(View.VISIBLE);
                            primaryView.setVisibility(View.VISIBLE);
                        }
                    };

                    // The listener is attached through the load config. Loading is asynchronous,
                    // so loadAds returns before any callback runs.
                    facebookAd.loadAd(
                            facebookAd.buildLoadAdConfig()
                                    .withAdListener(fbListener)
                                    .build());
                }
            }
        } else {
            if (context instanceof AdHostActivity) {
                ((AdHostActivity) context).showAd(secondaryView, new AdStateListener() {
                    @Override
                    public void onAdShown() {
                        secondaryView.setVisibility(View.VISIBLE);
                        primaryView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAdHidden() {

                    }
                });
            }
        }
    }

    /**
     * Second step of the mediation chain. It requests Facebook native 1 unless its switch is off
     * or facebookPrimaryLoaded is already set; in either of those cases it passes straight to
     * loadGoogleSecondary.
     */
    public void loadFacebookPrimary(final CardView primaryView, final CardView secondaryView) {

        if (adsPrefs.showfbNative1()&& !AdHostActivity.facebookPrimaryLoaded) {
            final com.facebook.ads.NativeAd facebookAd = new com.facebook.ads.NativeAd(context, adsPrefs.fbNativeId1());

            NativeAdListener fbListener = new NativeAdListener() {
                @Override
                public void onMediaDownloaded(Ad ad) {
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // The flag is set before continuing so that a later loadAds skips this step;
                    // the failure moves the chain on to Google native 2.
                    AdHostActivity.facebookPrimaryLoaded = true;
                    loadGoogleSecondary(primaryView, secondaryView);
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // This is set before the identity check, so even a callback for another ad
                    // object marks this step done.
                    AdHostActivity.facebookPrimaryLoaded = true;

                    if (facebookAd != ad) {
                        return;
                    }

                    secondaryView.setVisibility(View.VISIBLE);
                    primaryView.setVisibility(View.VISIBLE);
                    populateFacebookAd(NativeAdManager.this, facebookAd, primaryView);
                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    secondaryView.setVisibility(View.VISIBLE);
                    primaryView.setVisibility(View.VISIBLE);
                }
            };

            facebookAd.loadAd(
                    facebookAd.buildLoadAdConfig()
                            .withAdListener(fbListener)
                            .build());
        } else {
            loadGoogleSecondary(primaryView, secondaryView);
        }
    }

    /**
     * Third step: Google native 2, skipped when its switch is off or googleSecondaryLoaded is set.
     * It replaces the shared adLoaderBuilder and renders into the primary card, like the first
     * Google step.
     */
    public void loadGoogleSecondary(final CardView primaryView, final CardView secondaryView) {
        if (adsPrefs.showgNative2()&& !AdHostActivity.googleSecondaryLoaded) {


            f.f(context, adsPrefs.gAppId());
            adLoaderBuilder =
                    new d.d.b.b.a.d_2.a_2(context, adsPrefs.gNativeId2());
            // This anonymous listener does what GoogleAdLoadListener does, calling
            // populateGoogleAd with the primary card.
            adLoaderBuilder.b(new k.a_2() {
                @Override
                public void e(k nativeAd) {
                    populateGoogleAd(nativeAd,primaryView);

                }
            });

            d.d.b.b.a.u.d_2.a_2 optionsBuilder = new d.d.b.b.a.u.d_2.a_2();
            s.a_2 videoOptionsBuilder = new s.a_2();
            videoOptionsBuilder.a = true;
            optionsBuilder.d = videoOptionsBuilder.a();
            adLoaderBuilder.d(optionsBuilder.a());

            // s sets the flag and passes to loadFacebookSecondary, C sets the flag and reveals the
            // cards, and w only reveals them, leaving the flag as it was.
            adLoaderBuilder.c(new d.d.b.b.a.c_2() {
                @Override
                public void s(int adError) {
                    AdHostActivity.googleSecondaryLoaded = true;
                    loadFacebookSecondary(primaryView, secondaryView);
                }

                @Override
                public void C() {
                    AdHostActivity.googleSecondaryLoaded = true;
                    secondaryView.setVisibility(View.VISIBLE);
                    primaryView.setVisibility(View.VISIBLE);
                }

                @Override
                public void w() {
                    secondaryView.setVisibility(View.VISIBLE);
                    primaryView.setVisibility(View.VISIBLE);
                }
            });
            d.d.b.b.a.d_2 adLoader = adLoaderBuilder.a();
            // This request is sent through adLoader.a with a default-built e_2, and no device id
            // is added, unlike the Google native 1 requests.
            adLoader.a(new d.d.b.b.a.e_2(new d.d.b.b.a.e_2.a_2()));
        } else {
            loadFacebookSecondary(primaryView, secondaryView);
        }
    }

    /**
     * Last step of the chain. Each path through it ends in resetFlags plus showAd, except a
     * Facebook native 2 request that loads, which leaves all flags as they are.
     */
    public void loadFacebookSecondary(final CardView primaryView, final CardView secondaryView) {
        if (adsPrefs.showfbNative2()) {

            // With the switch on but the flag already set, the call resets and falls back. For
            // example, after Facebook native 2 loads, every enabled step is flagged, so the
            // following loadAds is passed down the chain to this else branch, which restarts the
            // cycle.
            if (!AdHostActivity.facebookSecondaryLoaded) {
                final com.facebook.ads.NativeAd facebookAd = new com.facebook.ads.NativeAd(context, adsPrefs.fbNativeId2());

                NativeAdListener fbListener = new NativeAdListener() {
                    @Override
                    public void onMediaDownloaded(Ad ad) {
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        AdHostActivity.facebookSecondaryLoaded = true;
                        // resetFlags runs right after the flag is set, so the whole chain is
                        // cleared and the next loadAds restarts at Google native 1.
                        resetFlags();
                        if (context instanceof AdHostActivity) {
                            ((AdHostActivity) context).showAd(secondaryView, new AdStateListener() {
                                @Override
                                public void onAdShown() {
                                    secondaryView.setVisibility(View.VISIBLE);
                                    primaryView.setVisibility(View.VISIBLE);
                                }

                                @Override
                                public void onAdHidden() {

                                }
                            });
                        }

                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // The flag stays true after a successful load; only a later pass through
                        // this method's else branch clears it.
                        AdHostActivity.facebookSecondaryLoaded = true;

                        if (facebookAd != ad) {
                            return;
                        }

                        secondaryView.setVisibility(View.VISIBLE);
                        primaryView.setVisibility(View.VISIBLE);
                        populateFacebookAd(NativeAdManager.this, facebookAd, primaryView);
                    }

                    @Override
                    public void onAdClicked(Ad ad) {

                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        secondaryView.setVisibility(View.VISIBLE);
                        primaryView.setVisibility(View.VISIBLE);
                    }
                };

                facebookAd.loadAd(
                        facebookAd.buildLoadAdConfig()
                                .withAdListener(fbListener)
                                .build());
            } else {
                // Already tried: clear every flag and fall back to the activity's showAd.
                resetFlags();
                if (context instanceof AdHostActivity) {
                    ((AdHostActivity) context).showAd(secondaryView, new AdStateListener() {
                        @Override
                        public void onAdShown() {
                            secondaryView.setVisibility(View.VISIBLE);
                            primaryView.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAdHidden() {

                        }
                    });
                }
            }
        } else {
            // Facebook native 2 is switched off, so the chain ends here the same way: reset, then
            // showAd.
            resetFlags();
            if (context instanceof AdHostActivity) {
                ((AdHostActivity) context).showAd(secondaryView, new AdStateListener() {
                    @Override
                    public void onAdShown() {
                        secondaryView.setVisibility(View.VISIBLE);
                        primaryView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAdHidden() {

                    }
                });
            }
        }
    }

    /**
     * Static, and takes the manager only for its context. It inflates the Facebook layout into the
     * card, binds the text assets and registers the layout so the SDK handles clicks and
     * impressions on it.
     */
    public static void populateFacebookAd(NativeAdManager manager, com.facebook.ads.NativeAd nativeAd, CardView card) {
        // Unregister last ad
        nativeAd.unregisterView();
        com.facebook.ads.NativeAdLayout nativeAdLayout;
        LinearLayout adChoicesContainer;
        AdOptionsView adOptionsView;
        MediaView nativeAdIcon;
        TextView nativeAdTitle, nativeAdSocialContext, nativeAdBody, nativeAdSponsoredLabel;
        MediaView nativeAdMedia;
        Button nativeAdCallToAction;

        // This NativeAdLayout is only handed to AdOptionsView and is never added to the view tree.
        nativeAdLayout = new NativeAdLayout(manager.context);

        LayoutInflater layoutInflater = LayoutInflater.from(manager.context);
        // The layout is inflated with card as its parent for layout params but not attached, then
        // added explicitly. The card's existing children are kept, whereas populateGoogleAd clears
        // its card first.
        RelativeLayout adView = (RelativeLayout) layoutInflater.inflate(R.layout.native_ad_layout_facebook, card, false);
        card.addView(adView);

        adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        adOptionsView = new AdOptionsView(manager.context, nativeAd, nativeAdLayout);
        // The options view goes at index 0 of an emptied container, so the container holds only
        // the new options view.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        nativeAdBody = adView.findViewById(R.id.native_ad_body);
        nativeAdSponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Setting the Text
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        nativeAdSponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Specify the clickable areas.
        List<View> clickableViews = new ArrayList<>();
        // Only the title and the call to action are in the clickable list; the media and icon
        // views are passed as separate arguments.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeAd.registerViewForInteraction(
                adView, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    /**
     * Renders a Google native ad into the given card, replacing its contents. Asset views are
     * registered on the UnifiedNativeAdView before setNativeAd, which is called only after every
     * view has been filled.
     */
    public void populateGoogleAd(k nativeAd, CardView primaryView) {
        primaryView.setVisibility(View.VISIBLE);


        // The view is inflated with no parent, then the card is emptied and the view added, so
        // each call leaves exactly one ad view in the card.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) LayoutInflater.from(context)
                .inflate(R.layout.native_ad_layout_google, null);
        primaryView.removeAllViews();
        primaryView.addView(adView);

        TextView bodyText = adView.findViewById(R.id.ad_body);
        TextView priceText = adView.findViewById(R.id.ad_price);
        TextView storeText = adView.findViewById(R.id.ad_store);
        TextView headlineText = adView.findViewById(R.id.ad_headline);

        // TextView marquee ellipsizing scrolls only while the view is selected; whether these
        // views scroll depends on the layout's settings.
        bodyText.setSelected(true);
        priceText.setSelected(true);
        storeText.setSelected(true);
        headlineText.setSelected(true);

        adView.setMediaView((com.google.android.gms.ads.formats.MediaView) adView.findViewById(R.id.ad_media));

        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        // Headline, media content and icon are read from the ad's underlying implementation.
        a5 nativeAdImpl = (a5) nativeAd;
        String headline;
        // A RemoteException leaves headline null, so the headline text is cleared rather than
        // keeping old text.
        try {
            headline = nativeAdImpl.a.a();
        } catch (RemoteException e) {
            d.d.b.b.c.a_2.M1("", e);
            headline = null;
        }
        ((TextView) adView.getHeadlineView()).setText(headline);

        com.google.android.gms.ads.formats.MediaView mediaView = adView.getMediaView();
        kn2 mediaContent = null;
        // kn2 wraps the w3 result only when it is non-null; otherwise null is passed to
        // setMediaContent.
        try {
            if (nativeAdImpl.a.w3() != null) {
                mediaContent = new kn2(nativeAdImpl.a.w3());
            }
        } catch (RemoteException e) {
            d.d.b.b.c.a_2.M1("", e);
        }
        mediaView.setMediaContent(mediaContent);

// These assets aren't guaranteed to be in every UnifiedNativeAd, so it's important to
// check before trying to display them.
        if (nativeAd.b() == null) {
            // Body, call to action, rating and advertiser use INVISIBLE when absent and keep their
            // space, while the icon below uses GONE and collapses.
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.b());
        }

        if (nativeAd.c() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.c());
        }

        if (nativeAdImpl.c == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAdImpl.c.b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // The value from d() is converted with floatValue for the RatingBar.
        if (nativeAd.d() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.d().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.a() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.a());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Binding comes last, after every asset view has been registered and filled.
        adView.setNativeAd(nativeAd);
        nativeAd.e();
    }
}
