/*
 * Inflates the activity_main layout, whose root must be a DrawerLayout, and resolves 26 descendant
 * views by ID into public final fields. inflate inflates the layout detached and checks each ID in
 * turn. It throws an exception naming the first absent ID, or else passes the views to a
 * constructor that just stores them. The fields rootView, drawerMain and drawerSide all refer to
 * the same DrawerLayout object, which getRoot returns.
 */
package com.welritix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.welritix.cn.R;

public final class ActivityMainBinding implements ViewBinding {
    /**
     * The top view of the inflated tree. inflate casts it to DrawerLayout, so the layout's root
     * element must be of that class.
     */
    @NonNull
    public final DrawerLayout rootView;

    /**
     * inflate passes the root for this parameter too, so this is the same object as rootView, not
     * a nested drawer.
     */
    @NonNull
    public final DrawerLayout drawerMain;

    /**
     * First of three ImageViews, looked up in the order imageOne, imageTwo, imageThree. That order
     * decides which ID the error names when several are absent.
     */
    @NonNull
    public final ImageView imageOne;

    @NonNull
    public final ImageView imageTwo;

    @NonNull
    public final ImageView imageThree;

    @NonNull
    public final LinearLayout linearOne;

    @NonNull
    public final LinearLayout linearTwo;

    /**
     * relativeOne through relativeEleven are eleven separate RelativeLayout lookups, and each view
     * is required on its own.
     */
    @NonNull
    public final RelativeLayout relativeOne;

    @NonNull
    public final RelativeLayout relativeTwo;

    @NonNull
    public final RelativeLayout relativeThree;

    @NonNull
    public final RelativeLayout relativeFour;

    @NonNull
    public final RelativeLayout relativeFive;

    @NonNull
    public final RelativeLayout relativeSix;

    @NonNull
    public final RelativeLayout relativeSeven;

    @NonNull
    public final RelativeLayout relativeEight;

    @NonNull
    public final RelativeLayout relativeNine;

    @NonNull
    public final RelativeLayout relativeTen;

    @NonNull
    public final RelativeLayout relativeEleven;

    /**
     * The lookup's generic result is cast to TabLayout at assignment. A view of another class
     * under R.id.tabLayout therefore throws ClassCastException, not the missing-view exception.
     */
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView textOne;

    @NonNull
    public final TextView textTwo;

    @NonNull
    public final TextView textThree;

    @NonNull
    public final TextView textFour;

    @NonNull
    public final TextView textFive;

    @NonNull
    public final TextView textSix;

    /**
     * Typed as the androidx ViewPager2, so the same casting rule as tabLayout applies to
     * R.id.viewPager.
     */
    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final ImageView menuButton;

    /**
     * Typed as plain View, so a widget of any class under R.id.shadeView satisfies the lookup.
     */
    @NonNull
    public final View shadeView;

    /**
     * Has no constructor parameter of its own. The constructor copies drawerMain into it, making
     * it a third reference to the root DrawerLayout.
     */
    @NonNull
    public final DrawerLayout drawerSide;

    /**
     * Takes 28 views in the same order inflate looks them up, with the root passed first twice. It
     * runs no checks and stores each argument as given.
     */
    public ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerMain,
            @NonNull ImageView imageOne, @NonNull ImageView imageTwo,
            @NonNull ImageView imageThree, @NonNull LinearLayout linearOne, @NonNull LinearLayout linearTwo,
            @NonNull RelativeLayout relativeOne, @NonNull RelativeLayout relativeTwo,
            @NonNull RelativeLayout relativeThree, @NonNull RelativeLayout relativeFour,
            @NonNull RelativeLayout relativeFive, @NonNull RelativeLayout relativeSix,
            @NonNull RelativeLayout relativeSeven, @NonNull RelativeLayout relativeEight,
            @NonNull RelativeLayout relativeNine, @NonNull RelativeLayout relativeTen,
            @NonNull RelativeLayout relativeEleven, @NonNull TabLayout tabLayout, @NonNull TextView textOne,
            @NonNull TextView textTwo, @NonNull TextView textThree, @NonNull TextView textFour,
            @NonNull TextView textFive, @NonNull TextView textSix, @NonNull ViewPager2 viewPager, @NonNull ImageView menuButton, @NonNull View shadeView) {
        this.rootView = rootView;
        this.drawerMain = drawerMain;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.linearOne = linearOne;
        this.linearTwo = linearTwo;
        this.relativeOne = relativeOne;
        this.relativeTwo = relativeTwo;
        this.relativeThree = relativeThree;
        this.relativeFour = relativeFour;
        this.relativeFive = relativeFive;
        this.relativeSix = relativeSix;
        this.relativeSeven = relativeSeven;
        this.relativeEight = relativeEight;
        this.relativeNine = relativeNine;
        this.relativeTen = relativeTen;
        this.relativeEleven = relativeEleven;
        this.tabLayout = tabLayout;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.viewPager = viewPager;
        this.menuButton = menuButton;
        this.shadeView = shadeView;
        // This line creates the alias, so whatever is passed as drawerMain also becomes
        // drawerSide.
        this.drawerSide = drawerMain;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the DrawerLayout root, which is the same object as drawerMain and drawerSide.
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false, so the returned tree is detached and its
        // root is the layout's own top element.
        View rootView = inflater.inflate(R.layout.activity_main, null, false);
        // The first view missing from the layout is reported by its resource name.
        int id;
        // Each of the 26 checks below sets id before its lookup, so after any break id names the
        // view that failed. The return is reached only when all 26 are found.
        missingId: {
            id = R.id.imageOne;
            // findChildViewById searches below the root and returns null when the ID is absent,
            // which triggers the break.
            ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
            if (imageOne == null) {
                break missingId;
            }
            id = R.id.imageTwo;
            ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
            if (imageTwo == null) {
                break missingId;
            }
            id = R.id.imageThree;
            ImageView imageThree = ViewBindings.findChildViewById(rootView, id);
            if (imageThree == null) {
                break missingId;
            }
            id = R.id.linearOne;
            LinearLayout linearOne = ViewBindings.findChildViewById(rootView, id);
            if (linearOne == null) {
                break missingId;
            }
            id = R.id.linearTwo;
            LinearLayout linearTwo = ViewBindings.findChildViewById(rootView, id);
            if (linearTwo == null) {
                break missingId;
            }
            // The eleven RelativeLayout checks run in numeric order. If relativeFour and
            // relativeNine are both absent, the error names relativeFour because its check comes
            // first and later ones never run.
            id = R.id.relativeOne;
            RelativeLayout relativeOne = ViewBindings.findChildViewById(rootView, id);
            if (relativeOne == null) {
                break missingId;
            }
            id = R.id.relativeTwo;
            RelativeLayout relativeTwo = ViewBindings.findChildViewById(rootView, id);
            if (relativeTwo == null) {
                break missingId;
            }
            id = R.id.relativeThree;
            RelativeLayout relativeThree = ViewBindings.findChildViewById(rootView, id);
            if (relativeThree == null) {
                break missingId;
            }
            id = R.id.relativeFour;
            RelativeLayout relativeFour = ViewBindings.findChildViewById(rootView, id);
            if (relativeFour == null) {
                break missingId;
            }
            id = R.id.relativeFive;
            RelativeLayout relativeFive = ViewBindings.findChildViewById(rootView, id);
            if (relativeFive == null) {
                break missingId;
            }
            id = R.id.relativeSix;
            RelativeLayout relativeSix = ViewBindings.findChildViewById(rootView, id);
            if (relativeSix == null) {
                break missingId;
            }
            id = R.id.relativeSeven;
            RelativeLayout relativeSeven = ViewBindings.findChildViewById(rootView, id);
            if (relativeSeven == null) {
                break missingId;
            }
            id = R.id.relativeEight;
            RelativeLayout relativeEight = ViewBindings.findChildViewById(rootView, id);
            if (relativeEight == null) {
                break missingId;
            }
            id = R.id.relativeNine;
            RelativeLayout relativeNine = ViewBindings.findChildViewById(rootView, id);
            if (relativeNine == null) {
                break missingId;
            }
            id = R.id.relativeTen;
            RelativeLayout relativeTen = ViewBindings.findChildViewById(rootView, id);
            if (relativeTen == null) {
                break missingId;
            }
            id = R.id.relativeEleven;
            RelativeLayout relativeEleven = ViewBindings.findChildViewById(rootView, id);
            if (relativeEleven == null) {
                break missingId;
            }
            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }
            // The TextView checks come after tabLayout, so a missing textOne is reported only when
            // every earlier view exists.
            id = R.id.textOne;
            TextView textOne = ViewBindings.findChildViewById(rootView, id);
            if (textOne == null) {
                break missingId;
            }
            id = R.id.textTwo;
            TextView textTwo = ViewBindings.findChildViewById(rootView, id);
            if (textTwo == null) {
                break missingId;
            }
            id = R.id.textThree;
            TextView textThree = ViewBindings.findChildViewById(rootView, id);
            if (textThree == null) {
                break missingId;
            }
            id = R.id.textFour;
            TextView textFour = ViewBindings.findChildViewById(rootView, id);
            if (textFour == null) {
                break missingId;
            }
            id = R.id.textFive;
            TextView textFive = ViewBindings.findChildViewById(rootView, id);
            if (textFive == null) {
                break missingId;
            }
            id = R.id.textSix;
            TextView textSix = ViewBindings.findChildViewById(rootView, id);
            if (textSix == null) {
                break missingId;
            }
            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            id = R.id.menuButton;
            // menuButton and shadeView are checked last, so their absence shows up only after all
            // 24 earlier lookups succeed.
            ImageView menuButton = ViewBindings.findChildViewById(rootView, id);
            if (menuButton == null) {
                break missingId;
            }
            id = R.id.shadeView;
            View shadeView = ViewBindings.findChildViewById(rootView, id);
            if (shadeView == null) {
                break missingId;
            }
            // The root is cast to DrawerLayout twice, once for rootView and once for drawerMain.
            // If the layout root were another class, this throws ClassCastException before any
            // field is stored.
            return new ActivityMainBinding((DrawerLayout) rootView, (DrawerLayout) rootView,
                imageOne, imageTwo, imageThree, linearOne, linearTwo, relativeOne, relativeTwo,
                relativeThree, relativeFour, relativeFive, relativeSix, relativeSeven,
                relativeEight, relativeNine, relativeTen, relativeEleven, tabLayout, textOne,
                textTwo, textThree, textFour, textFive, textSix, viewPager, menuButton, shadeView);
        }
        // Reached only through a break. It turns the failing numeric ID into its full resource
        // name, for example one ending in id/relativeFour in the case above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
