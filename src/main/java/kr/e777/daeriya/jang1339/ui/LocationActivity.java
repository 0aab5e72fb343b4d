/*
 * Reads the stored coordinates, looks up the matching address on a background thread, and posts
 * the formatted text back to the main thread for the info view.
 */
package kr.e777.daeriya.jang1339.ui;

import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.widget.TextView;

import java.io.IOException;
import java.util.List;

import kr.e777.daeriya.jang1339.R;

/**
 * The address and coordinates of the last location the home screen stored.
 */
public class LocationActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);

        final TextView infoText = findViewById(R.id.info_text);
        final double lat = pref.getLocationLat();
        final double lon = pref.getLocationLon();
        // The Geocoder blocks, so it runs off the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Stays empty when the geocoder finds nothing or fails, so the text still shows
                // the coordinates.
                String address = "";
                try {
                    // Asks for at most one result and uses only its first address line.
                    List<Address> addresses = new Geocoder(mCtx).getFromLocation(lat, lon, 1);
                    if (addresses != null && !addresses.isEmpty()) address = addresses.get(0).getAddressLine(0);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                final String text = getString(R.string.location_text, address, String.valueOf(lat), String.valueOf(lon));
                // Views may be changed only on the main thread, so the text is posted back to it.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        infoText.setText(text);
                    }
                });
            }
        }).start();
    }
}
