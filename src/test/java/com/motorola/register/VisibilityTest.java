/*
 * Checks the code that Visibility.visible() returns for a switch, a list of Android versions and a
 * list of CountryInfo entries, all set straight on its fields. The first failing rule, in the
 * order switch, version, country, model, picks the code. Build values changed through ShadowBuild
 * hold for the rest of their test. The last test instead feeds JSON through the database
 * reference, as a live update would.
 */
package com.motorola.register;

import static org.junit.Assert.assertEquals;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.motorola.register.firebase.Visibility;
import com.motorola.register.firebase.Visibility.CountryInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/** Visibility: the switch, Android version, country and model rules in order, and its updates. */
@RunWith(RobolectricTestRunner.class)
public class VisibilityTest {
    /**
     * Flag true, country "us" and no model lists: this entry lets any model in that country
     * through.
     */
    private static final CountryInfo US_ALL = new CountryInfo(true, "us", null, null);

    @Test
    public void switchThenAndroidVersionComeFirst() {
        // The switch being off wins even with a matching version.
        assertEquals(Visibility.NOT_VISIBLE_CONFIG_OFF, visible(false, List.of("15"), US_ALL));
        assertEquals(Visibility.NOT_VISIBLE_ANDROID_VERSION, visible(true, List.of(), US_ALL));
        assertEquals(Visibility.NOT_VISIBLE_ANDROID_VERSION, visible(true, null, US_ALL));
        // The release the tests run under matches "15" but none of "", "14" or "16"; an empty or
        // missing list gives the same code.
        assertEquals(Visibility.NOT_VISIBLE_ANDROID_VERSION, visible(true, Arrays.asList("", "14", "16"), US_ALL));
        assertEquals(Visibility.VISIBLE, visible(true, List.of("14", "15"), US_ALL));
        ShadowBuild.setVersionRelease("15.1");
        // A point release "15.1" still matches "15", while an empty release matches nothing.
        assertEquals(Visibility.VISIBLE, visible(true, List.of("15"), US_ALL));
        ShadowBuild.setVersionRelease("");
        assertEquals(Visibility.NOT_VISIBLE_ANDROID_VERSION, visible(true, List.of("15"), US_ALL));
    }

    @Test
    public void countryThenModelDecide() {
        List<String> robolectric = List.of("robolectric");
        List<String> other = List.of("XT2201");
        // The country tested matches "us" in either case but not "de". With the first flag true, a
        // model named in the fourth list gives NOT_VISIBLE_REGION, whatever the third list holds.
        // With the flag false, a model missing from the third list gives NOT_VISIBLE_MODEL.
        // "robolectric" is Robolectric's default Build.MODEL until setModel changes it.
        assertEquals(Visibility.NOT_VISIBLE_REGION, visible(new CountryInfo(true, "de", null, null)));
        assertEquals(Visibility.VISIBLE, visible(new CountryInfo(true, "US", null, other)));
        assertEquals(Visibility.NOT_VISIBLE_REGION, visible(new CountryInfo(true, "us", robolectric, robolectric)));
        assertEquals(Visibility.NOT_VISIBLE_MODEL, visible(new CountryInfo(false, "us", other, null)));
        assertEquals(Visibility.VISIBLE, visible(new CountryInfo(false, "us", robolectric, other)));
        // The first entry shuts this model out, so the code is NOT_VISIBLE_REGION even though the
        // second entry for the same country would let it in.
        assertEquals(Visibility.NOT_VISIBLE_REGION,
                visible(new CountryInfo(true, "us", null, robolectric), new CountryInfo(false, "us", robolectric, null)));
        // Renaming the model swaps which lists it belongs to, so both earlier outcomes flip.
        ShadowBuild.setModel("XT2201");
        assertEquals(Visibility.VISIBLE, visible(new CountryInfo(false, "us", other, null)));
        assertEquals(Visibility.NOT_VISIBLE_REGION, visible(new CountryInfo(true, "us", null, other)));
    }

    @Test
    public void releaseWithoutVersionsLeavesLaterUpdatesWorking() throws Exception {
        Visibility visibility = new Visibility();
        // A release with no versions gives NOT_VISIBLE_ANDROID_VERSION, and the same object still
        // turns VISIBLE on the next, complete update.
        update(visibility, "{'support': true}");
        assertEquals(Visibility.NOT_VISIBLE_ANDROID_VERSION, visibility.visible());
        update(visibility, "{'support': true, 'versions': ['15'], 'countries': [{'country': 'us', 'support_all': true}]}");
        assertEquals(Visibility.VISIBLE, visibility.visible());
    }

    /** Hands the visibility the remote database's "release/visibility" data, as ConfigUtils' listener does. */
    private static void update(Visibility visibility, String json) throws IOException {
        // Single quotes are turned into double ones to make valid JSON, and the data is placed
        // under "visibility" in the release node. The reference calls the listener once, at the
        // moment it is added, with the node read from the temporary file.
        TestSupport.withRemoteConfig("{\"visibility\": " + json.replace('\'', '"') + "}",
                () -> FirebaseDatabase.getInstance().getReference().child("release")
                        .addValueEventListener(new ValueEventListener() {
                            @Override
                            public void onDataChange(DataSnapshot snapshot) {
                                visibility.update(snapshot.child("visibility"));
                            }

                            @Override
                            public void onCancelled(DatabaseError error) {
                                // A file that cannot be read cancels the listener, which fails the
                                // test here instead of leaving the object quietly unchanged.
                                throw new AssertionError(error.getMessage());
                            }
                        }));
    }

    /**
     * The switch is on and the versions ["15"] pass, so only the country entries decide.
     */
    private static int visible(CountryInfo... countries) {
        return visible(true, List.of("15"), countries);
    }

    private static int visible(boolean support, List<String> versions, CountryInfo... countries) {
        Visibility visibility = new Visibility();
        visibility.support = support;
        visibility.versions = versions;
        visibility.countries = Arrays.asList(countries);
        return visibility.visible();
    }
}
