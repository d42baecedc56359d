/*
 * Builds and runs an upgrade prompt dialog whose views come either from a layout resource or from
 * code, in a plain card style or a style-2 card with a round close icon. onCreateView creates or
 * inflates the views, stores them in the protected fields and hides both buttons. setButtons later
 * fills in labels and listeners on the UI dispatcher, and only a button given a label becomes
 * visible. dismiss fades the root view out before the base dismissal, and onDestroyView drops the
 * view references, which setButtons checks before touching the buttons.
 */
package ui.beta;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import dispatch.UiDispatcher;
import update.UpdateConstants;
import util.DisplayUtils;
import util.ThemeColors;
import util.ThemeTouchListener;

/**
 * Subclasses set style and layoutId before the view is created, because onCreateView reads both to
 * choose how the dialog is built.
 */
public abstract class BetaUpgradeDialog extends BaseDialog
{
    protected Context context;
    protected ThemeColors palette;
    protected View rootView;
    protected FrameLayout cardLayout;
    protected LinearLayout bodyLayout;
    protected TextView titleView;
    protected ImageView bannerImage;
    protected LinearLayout contentLayout;
    protected TextView cancelButton;
    protected TextView confirmButton;
    /**
     * Value 2 selects the rounded card with a drawn close icon in place of a footer cancel button;
     * any other value gives the two-button footer.
     */
    protected int style;
    // layout resource to inflate; 0 builds the default layout in code
    protected int layoutId;


    /**
     * Clears the held views and context so the dialog object does not keep the destroyed hierarchy
     * alive; later posted work sees null and stops.
     */
    @Override
    public void onDestroyView()
    {
        super.onDestroyView();

        context = null;
        rootView = null;
        cardLayout = null;
        bodyLayout = null;
        titleView = null;
        bannerImage = null;
        cancelButton = null;
        confirmButton = null;
        contentLayout = null;
    }


    /**
     * A null label leaves that button hidden (onCreateView sets both GONE) and also skips
     * attaching its listener.
     */
    protected void setButtons(final String cancelLabel, final View.OnClickListener cancelListener, final String confirmLabel, final View.OnClickListener confirmListener)
    {
        // Posted so the view changes run through UiDispatcher rather than directly on the caller's
        // thread.
        UiDispatcher.post(new Runnable() {

            @Override
            public void run()
            {
                // Guards against the view having been destroyed, or not yet built, between posting
                // and running.
                if ( cancelButton==null || confirmButton==null ) return;

                if ( cancelLabel != null )
                {
                    cancelButton.setVisibility(View.VISIBLE);

                    // In style 2 the cancel button is the round close icon, so it keeps its drawn
                    // background and gets no text, only the click listener.
                    if ( style != 2 )
                    {
                        cancelButton.setText(cancelLabel);

                        // The pre-draw listener is only attached for the code-built layout; an
                        // inflated layout keeps its own button styling.
                        if ( layoutId == UpdateConstants.Layout.IN_CODE )
                        {
                            cancelButton.getViewTreeObserver().addOnPreDrawListener(
                                    new BetaPreDrawListener(2,style,cancelButton,1)
                            );
                        }
                    }

                    cancelButton.setOnClickListener(cancelListener);
                }

                if ( confirmLabel != null )
                {
                    confirmButton.setVisibility(View.VISIBLE);
                    confirmButton.setText(confirmLabel);
                    confirmButton.setOnClickListener(confirmListener);

                    if ( layoutId == UpdateConstants.Layout.IN_CODE )
                    {
                        confirmButton.getViewTreeObserver().addOnPreDrawListener(
                                new BetaPreDrawListener(2,style,confirmButton,1)
                        );
                    }

                    // Moves focus to the confirm button once it is shown, so it stays the default
                    // key target.
                    confirmButton.requestFocus();
                }
            }

        });
    }


    /**
     * Without a view there is nothing to animate, so the base dismissal happens at once.
     */
    @Override
    public void dismiss()
    {
        if ( rootView == null )
        {
            super.dismiss();
            return;
        }

        // A 200 ms fade from fully opaque to transparent; the real dismissal waits for its end.
        final Animation fadeAnimationOut = new AlphaAnimation(1f,0f);
        fadeAnimationOut.setDuration(200);

        UiDispatcher.post(new Runnable() {

            @Override
            public void run()
            {
                // Re-checked inside the posted runnable because onDestroyView may have cleared
                // rootView before it runs.
                if ( rootView != null ) rootView.startAnimation(fadeAnimationOut);
            }

        });

        fadeAnimationOut.setAnimationListener(new Animation.AnimationListener() {

            public void onAnimationStart(Animation p_animation)
            {
            }


            public void onAnimationRepeat(Animation p_animation)
            {
            }


            // Hides the view so it does not flash back at full opacity when the animation ends,
            // then calls the base dismiss through the qualified super because this code sits in an
            // anonymous class.
            public void onAnimationEnd(Animation p_animation)
            {
                if ( rootView != null ) rootView.setVisibility(View.GONE);

                BetaUpgradeDialog.super.dismiss();
            }

        });
    }


    /**
     * Both branches leave titleView, cancelButton and confirmButton set; in the inflated branch
     * they are found by the same tags the code-built views carry.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        context = obtainContext();
        int padding;

        palette = ThemeColors.flag100;

        if ( layoutId == UpdateConstants.Layout.IN_CODE )
        {
            rootView = new RelativeLayout(context);
            RelativeLayout rootViewRL = (RelativeLayout) rootView;
            rootViewRL.setGravity(Gravity.CENTER);
            // Alpha 100 of 255 dims the screen behind the card to about 39 percent black.
            rootView.setBackgroundColor(Color.argb(100,0,0,0));

            cardLayout = new FrameLayout(context);
            cardLayout.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT
            ));

            bodyLayout = new LinearLayout(context);
            bodyLayout.setBackgroundColor(Color.WHITE);
            ViewGroup.LayoutParams matchWrapLP = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT
            );
            bodyLayout.setGravity(Gravity.CENTER);
            bodyLayout.setLayoutParams(matchWrapLP);

            // A 280 dp minimum width keeps the card from shrinking to a narrow title.
            bodyLayout.setMinimumWidth(DisplayUtils.dipToPx(context,280));
            bodyLayout.setOrientation(LinearLayout.VERTICAL);

            // Style 2 replaces the flat white background with a white rectangle rounded at all
            // eight radius values, 6 dp each.
            if ( style == 2 )
            {
                final int r = DisplayUtils.dipToPx(context,6);
                RoundRectShape rs = new RoundRectShape(new float[] { r, r, r, r, r, r, r, r }, null, null);
                ShapeDrawable sd = new ShapeDrawable(rs);
                sd.getPaint().setColor(Color.WHITE);
                sd.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
                bodyLayout.setBackgroundDrawable(sd);
            }

            titleView = new TextView(context);
            titleView.setGravity(Gravity.CENTER_VERTICAL);
            titleView.setSingleLine();
            titleView.setTextColor(Color.parseColor("#273238"));
            titleView.setTextSize(18);
            titleView.setLayoutParams(matchWrapLP);
            titleView.setOnClickListener(null);
            titleView.setEllipsize(TextUtils.TruncateAt.END);
            padding = DisplayUtils.dipToPx(context,16);
            titleView.setPadding(padding,0,padding,0);
            titleView.setTypeface(null,Typeface.BOLD);
            // A single bold line at a fixed 42 dp height, cut with an ellipsis at the end when too
            // long.
            titleView.setHeight(DisplayUtils.dipToPx(context,42));
            titleView.setTag("beta_title");

            TextView dividerView = new TextView(context);
            dividerView.setBackgroundColor(Color.LTGRAY);
            // A 1 px grey line separating the title from the content.
            dividerView.setHeight(1);

            ///[ content ]///
            ScrollView scrollView = new ScrollView(context);
            // The 52 dp bottom margin reserves room for the footer, which is laid over the bottom
            // of the FrameLayout card rather than stacked in the body.
            scrollView.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT
            ));
            ((LinearLayout.LayoutParams) scrollView.getLayoutParams()).setMargins(0,0,0,DisplayUtils.dipToPx(context,52));
            scrollView.setFillViewport(true);
            scrollView.setVerticalScrollBarEnabled(false);
            scrollView.setHorizontalScrollBarEnabled(false);

            contentLayout = new LinearLayout(context);
            contentLayout.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT
            ));
            contentLayout.setOrientation(LinearLayout.VERTICAL);
            // Reuses the 16 dp title padding on the sides so content lines up with the title text.
            contentLayout.setPadding(padding,DisplayUtils.dipToPx(context,10),padding,0);
            ///[ /content ]///

            ///[ footer ]///
            LinearLayout footerLayout = new LinearLayout(context);
            footerLayout.setLayoutParams(matchWrapLP);
            footerLayout.setGravity(Gravity.CENTER);
            footerLayout.setOrientation(LinearLayout.HORIZONTAL);
            footerLayout.setPadding(padding/2,padding,padding/2,padding);
            // Replaces the params set a few lines above; FrameLayout params with BOTTOM gravity
            // are what the card, its parent, needs to pin the footer to the bottom.
            footerLayout.setLayoutParams(new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM
            ));

            // Width 0 with weight 1 makes the buttons share the footer width equally; both buttons
            // use this one params object.
            LinearLayout.LayoutParams buttonsLP =
                    new LinearLayout.LayoutParams(0,ViewGroup.LayoutParams.WRAP_CONTENT,1);
            buttonsLP.setMargins(padding/2,0,padding/2,0);

            cancelButton = new TextView(context);
            cancelButton.setSingleLine();
            cancelButton.setGravity(Gravity.CENTER);
            cancelButton.setTag("beta_cancel_button");
            RelativeLayout.LayoutParams cancelButtonRL =
                    new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            int rw = DisplayUtils.dipToPx(context,30);

            if ( style == 2 )
            {
                // In style 2 the cancel button is a fixed 30 dp square in the top-right corner of
                // its FrameLayout, with text size 0.3 of that pixel width, so a 60 px square gives
                // 18.
                cancelButton.setLayoutParams(new FrameLayout.LayoutParams(rw,rw));
                ((FrameLayout.LayoutParams) cancelButton.getLayoutParams()).gravity = Gravity.TOP | Gravity.RIGHT;
                cancelButton.setTextSize((float) (rw * .3));
            }
            else
            {
                cancelButton.setLayoutParams(buttonsLP);
                cancelButton.setTextSize(16);
                cancelButton.setTextColor(Color.parseColor("#757575"));
                cancelButton.setPadding(DisplayUtils.dipToPx(context,10),DisplayUtils.dipToPx(context,5),DisplayUtils.dipToPx(context,10),DisplayUtils.dipToPx(context,5));
            }

            confirmButton = new TextView(context);
            confirmButton.setLayoutParams(buttonsLP);
            confirmButton.setGravity(Gravity.CENTER);
            confirmButton.setTextSize(16);
            confirmButton.setTextColor(Color.parseColor("#273238"));
            confirmButton.setSingleLine();
            confirmButton.setPadding(DisplayUtils.dipToPx(context,10),DisplayUtils.dipToPx(context,5),DisplayUtils.dipToPx(context,10),DisplayUtils.dipToPx(context,5));
            confirmButton.setTypeface(null,Typeface.BOLD);
            confirmButton.setTag("beta_confirm_button");
            ///[ /footer ]///

            final int cardPadding = DisplayUtils.dipToPx(context,40);

            scrollView.addView(contentLayout);

            // Style 2 wraps the card and the close icon in one FrameLayout so the icon can overlap
            // the card corner instead of sitting in the footer.
            if ( style == 2 )
            {
                FrameLayout fl = new FrameLayout(context);
                fl.setLayoutParams(new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT
                ));
                // Padding of half the icon size, such as 30, 25, 25, 30 for a 60 px icon, insets
                // the card so the corner icon hangs half outside it.
                cardLayout.setPadding(rw/2,rw/2-5,rw/2-5,rw/2);
                fl.addView(cardLayout);
                fl.addView(cancelButton);
                ((RelativeLayout) rootView).addView(fl);
            }
            else
            {
                // Plain style instead gives the card a 40 dp margin on every side of the screen
                // and puts cancel next to confirm in the footer.
                rootView.setPadding(cardPadding,cardPadding,cardPadding,cardPadding);
                ((RelativeLayout) rootView).addView(cardLayout);
                footerLayout.addView(cancelButton);
            }

            bodyLayout.addView(titleView);
            bodyLayout.addView(dividerView);
            bodyLayout.addView(scrollView);

            cardLayout.addView(bodyLayout);
            footerLayout.addView(confirmButton);
            cardLayout.addView(footerLayout);

            if ( style == 2 )
            {
                // round close icon drawn as a circle with a rotated cross, normal and pressed
                Paint paint = new Paint();
                paint.setStyle(Paint.Style.FILL);
                paint.setAntiAlias(true);

                // For a 60 px icon, half is 30 and each bar runs from 12 to 48 px, that is from 20
                // to 80 percent of the width, before the 45 degree turn makes them a cross.
                Bitmap              closeBitmap = Bitmap.createBitmap(rw,rw,Bitmap.Config.ARGB_8888);
                int                 half = rw/2;

                Canvas      canvas = new Canvas(closeBitmap);
                paint.setColor(Color.LTGRAY);
                canvas.drawCircle(half, half, half, paint);

                canvas.rotate(45,half, half);
                paint.setColor(Color.GRAY);
                float strokeHalf = DisplayUtils.dipToPx(context,.8f);
                canvas.drawRect(half*.4f,half-strokeHalf,half*1.6f,half+strokeHalf,paint);
                canvas.drawRect(half-strokeHalf,half*.4f,half+strokeHalf,half*1.6f,paint);
                canvas.rotate(-45);

                // The pressed bitmap swaps the circle and cross colours so a touch shows an
                // inverted icon.
                Bitmap      pressedBitmap = Bitmap.createBitmap(rw,rw,Bitmap.Config.ARGB_8888);
                Canvas      pressedCanvas = new Canvas(pressedBitmap);
                paint.setColor(Color.GRAY);
                pressedCanvas.drawCircle(half, half, half, paint);

                pressedCanvas.rotate(45,half, half);
                paint.setColor(Color.LTGRAY);
                pressedCanvas.drawRect(half*.4f,half-strokeHalf,half*1.6f,half+strokeHalf,paint);
                pressedCanvas.drawRect(half-strokeHalf,half*.4f,half+strokeHalf,half*1.6f,paint);
                pressedCanvas.rotate(-45);
                BitmapDrawable cancelImage = new BitmapDrawable(closeBitmap);
                BitmapDrawable cancelImagePressed = new BitmapDrawable(pressedBitmap);
                cancelButton.setBackgroundDrawable(cancelImage);
                cancelButton.setOnTouchListener(new ThemeTouchListener(1,cancelImagePressed,cancelImage));
            }

            // A null listener still makes the root clickable, so taps on the dimmed backdrop are
            // taken by it.
            rootView.setOnClickListener(null);

            Animation fadeAnimationIn = new AlphaAnimation(0f,1f);
            fadeAnimationIn.setDuration(300);
            // Fades the code-built dialog in over 300 ms; the inflated layout gets no entry
            // animation.
            rootView.startAnimation(fadeAnimationIn);
        }
        else
        {
            // Inflated without a parent, so the layout's root params are not applied against a
            // container here.
            rootView = inflater.inflate(layoutId, null);

            bannerImage = (ImageView) rootView.findViewWithTag("beta_upgrade_banner");
            titleView = (TextView) rootView.findViewWithTag("beta_title");

            cancelButton = (TextView) rootView.findViewWithTag("beta_cancel_button");
            confirmButton = (TextView) rootView.findViewWithTag("beta_confirm_button");
        }

        // Buttons start hidden and appear only when setButtons receives a label for them.
        cancelButton.setVisibility(View.GONE);
        confirmButton.setVisibility(View.GONE);

        cancelButton.setFocusable(true);
        confirmButton.setFocusable(true);
        // Both are made focusable first so the request can succeed, leaving confirm as the initial
        // focus.
        confirmButton.requestFocus();

        return rootView;
    }
}
