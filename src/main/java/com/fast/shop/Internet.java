package com.fast.shop;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.OnDestroyListener;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Non-visible extension that repeatedly fetches testUrl in the background and raises
 * OnInternetAvailable with 1 when a 200 response was fully saved to a file, else 0.
 */
@DesignerComponent(
    version = 1,
    category = ComponentCategory.EXTENSION,
    nonVisible = true,
    iconName = "https://cdn-icons-png.flaticon.com/512/2808/2808557.png",
    description = "Advanced Internet Quality Checker."
)
@SimpleObject(external = true)
public class Internet extends AndroidNonvisibleComponent implements OnDestroyListener {

    private final Context context;
    private final Handler handler;
    /**
     * Delay in milliseconds between the end of one scheduling tick and the next; nothing here
     * changes it after construction.
     */
    private int checkInterval = 5000; // Default interval: 5 seconds
    private String testUrl = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/tiny_image.png?alt=media&token=YOUR_ACCESS_TOKEN"; // Default test URL for checking internet
    private String imageFileName = "test_image.jpg"; // Default image file name

    /**
     * Reposts itself after each run, so checks repeat until StopChecking, or the form being
     * destroyed, removes it; each tick starts a new task without waiting for the previous one to
     * finish.
     */
    private final Runnable checkInternetRunnable = new Runnable() {
        @Override
        public void run() {
            checkInternetConnection();
            // Scheduling runs on the main looper, so the delay counts from when the task was
            // launched, not from when its download completed.
            handler.postDelayed(this, checkInterval);
        }
    };

    public Internet(ComponentContainer container) {
        super(container.$form());
        context = container.$context();
        // Bound to the main looper so the runnable, and the AsyncTask launch it makes, always
        // happen on the UI thread.
        handler = new Handler(Looper.getMainLooper());
        form.registerForOnDestroy(this);
        // Checking starts as soon as the component is created, before any block calls
        // StartChecking.
        startChecking();
    }

    // Start checking internet connection at intervals
    @SimpleFunction(description = "Start checking the internet connection.")
    public void StartChecking() {
        // Calling this while checks are already running posts the runnable a second time, doubling
        // the check rate until StopChecking clears all copies.
        startChecking();
    }

    // Stop checking internet connection
    @SimpleFunction(description = "Stop checking the internet connection.")
    public void StopChecking() {
        // Removes every pending post of the runnable; a task already executing still completes and
        // still raises its event.
        handler.removeCallbacks(checkInternetRunnable);
    }

    // Stop checking when the form holding the component is closed
    @Override
    public void onDestroy() {
        StopChecking();
    }

    private void startChecking() {
        // A zero delay still goes through the handler queue, so the first check runs after the
        // current main-thread work returns.
        handler.postDelayed(checkInternetRunnable, 0); // Start immediately
    }

    private void checkInternetConnection() {
        new InternetCheckTask().execute(testUrl);
    }

    /**
     * Downloads the test URL off the main thread; a true result requires both a 200 status and a
     * saved file that exists afterwards.
     */
    private class InternetCheckTask extends AsyncTask<String, Void, Boolean> {
        @Override
        protected Boolean doInBackground(String... urls) {
            HttpURLConnection urlConnection = null;
            try {
                URL url = new URL(urls[0]);
                urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestMethod("GET");
                // A stalled connect or read fails the check after 5 s.
                urlConnection.setConnectTimeout(5000);
                urlConnection.setReadTimeout(5000);
                urlConnection.connect();

                int responseCode = urlConnection.getResponseCode();
                Log.d("InternetCheckTask", "Response Code: " + responseCode);

                // Any status other than exactly 200, including other 2xx codes and redirects not
                // followed, counts as unavailable.
                if (responseCode == 200) {
                    // Success - download and save the image to the device
                    File savedImage = saveImageToFile(urlConnection);
                    if (savedImage != null && savedImage.exists()) {
                        return true; // Successfully downloaded and saved the image
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            } catch (IOException e) {
                // Malformed URLs and network failures both land here and report unavailable rather
                // than propagating.
                Log.e("InternetCheckTask", "Error during image download", e);
                return false;
            } finally {
                // Runs after saveImageToFile has already closed the streams, so the connection is
                // released on every path.
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }
            }
        }

        /**
         * Runs on the main thread, so the event reaches the blocks on the UI thread; true maps to
         * 1 and false to 0.
         */
        @Override
        protected void onPostExecute(Boolean result) {
            // Dispatch the OnInternetAvailable event with the result
            EventDispatcher.dispatchEvent(Internet.this, "OnInternetAvailable", result ? 1 : 0);
        }

        // Method to save the downloaded image to a file in the app's loding directory
        private File saveImageToFile(HttpURLConnection urlConnection) {
            // Returns null when anything fails, and the caller treats null as unavailable.
            FileOutputStream outputStream = null;
            BufferedInputStream inputStream = null;
            File imageFile;
            try {
                // Get the loding directory in the app's specific folder
                File lodingDir = new File(context.getExternalFilesDir(null), "loding");

                // Create the directory if it doesn't exist
                if (!lodingDir.exists()) {
                    // The mkdirs result is not checked; if it fails, opening the output stream
                    // throws and the method returns null.
                    lodingDir.mkdirs();
                }

                // File to be saved in the loding directory
                imageFile = new File(lodingDir, imageFileName);
                inputStream = new BufferedInputStream(urlConnection.getInputStream());
                outputStream = new FileOutputStream(imageFile);

                byte[] buffer = new byte[1024];
                int bytesRead;
                // Stops at end of stream, which read signals with -1; every successful check
                // overwrites the same file name.
                while ((bytesRead = inputStream.read(buffer)) > 0) {
                    outputStream.write(buffer, 0, bytesRead);
                }
                // The data is flushed before the file is reported as saved, so a write error shows
                // up here instead of being lost.
                outputStream.flush();

                Log.d("InternetCheckTask", "Image saved successfully to: " + imageFile.getAbsolutePath());
                return imageFile; // Return the saved image file
            } catch (IOException e) {
                Log.e("InternetCheckTask", "Error saving image", e);
            } finally {
                // The output is closed first; one close throwing skips the other close, and the
                // exception is ignored either way.
                try {
                    if (outputStream != null) {
                        outputStream.close();
                    }
                    if (inputStream != null) {
                        inputStream.close();
                    }
                } catch (IOException e) {
                    // Close errors are ignored
                }
            }
            return null; // Return null if failed to save the image
        }
    }

    // Get the network type (WiFi/Mobile)
    @SimpleFunction(description = "Get the current network type (WiFi/Mobile).")
    public String GetNetworkType() {
        // Uses the deprecated NetworkInfo API; any active network that is neither WiFi nor mobile,
        // such as Ethernet, is reported as "No Connection".
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null) {
            if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                return "WiFi";
            } else if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
                return "Mobile";
            }
        }
        return "No Connection";
    }

    // Event raised with the result of each check (1 = available, 0 = not)
    @SimpleEvent(description = "Event triggered when internet quality is checked.")
    public void OnInternetAvailable(int status) {
        // Lets blocks raise the same event directly with any status value, bypassing a real check.
        EventDispatcher.dispatchEvent(this, "OnInternetAvailable", status);
    }
}
