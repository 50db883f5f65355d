/*
 * Fetches listings of other apps in the background and shows them on the main activity, with mode
 * choosing one of three jobs. Mode 1, the default of the one-argument constructor, reads a JSON
 * list from adConfigUrl into three parallel lists, then fills up to fifteen numbered icon and name
 * slots and starts an icon download for each. Mode 0 saves the XML at exitAdUrl to a private file.
 * Any other mode parses that saved file into three parallel arrays and attaches an AppGridAdapter
 * to the grid view. The file-reading mode depends on an earlier mode 0 run, and nothing here
 * orders the two tasks.
 */
package app.ui;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalladex.carsapp.MainActivity;
import com.dalladex.carsapp.R;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import util.StreamReader;

public final class AppListTask extends AsyncTask {
    /**
     * The activity whose URLs are read and whose lists, arrays and views are filled; AsyncTask
     * runs onPreExecute and onPostExecute on the main thread, so every view update happens there.
     */
    public final MainActivity activity;
    /**
     * The job selector: 0 downloads the XML file, 1 loads the JSON list, and any other value
     * parses the saved XML. Every callback switches on it.
     */
    public int mode;

    /**
     * Defaults to mode 1, the JSON app list.
     */
    public AppListTask(MainActivity activity) {
        this(activity, 1);
    }

    @Override
    public final Object doInBackground(Object[] params) {
        // Runs on a worker thread. No branch touches a view here; they only read or write data on
        // the activity.
        switch (mode) {
            case 0: {
                try {
                    MainActivity activity = this.activity;
                    String exitAdUrl = activity.exitAdUrl;
                    URL url = new URL(exitAdUrl);
                    // The connection is opened before the old file is removed. If it fails,
                    // control jumps to the catch before the delete, so a file saved earlier
                    // survives.
                    HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                    urlConnection.connect();
                    Context applicationContext = activity.getApplicationContext();
                    ContextWrapper contextWrapper = new ContextWrapper(applicationContext);
                    // getDir with mode 0 (private) returns, creating it if needed, a directory
                    // private to the app. The parsing branch builds the same path to read the file
                    // back.
                    File directory = contextWrapper.getDir("CarsApp", 0);
                    File xmlFile = new File(directory, "exitadd.xml");
                    // The delete result is only logged. createNewFile returns false without error
                    // if the file is still there, and FileOutputStream truncates it, so the write
                    // goes ahead either way.
                    if (xmlFile.exists()) {
                        boolean deleted = xmlFile.delete();
                        if (deleted) {
                            System.out.println("******* file Deleted :");
                        } else
                            System.out.println("******* file not Deleted :");
                    }
                    xmlFile.createNewFile();
                    FileOutputStream fos = new FileOutputStream(xmlFile);
                    InputStream is = urlConnection.getInputStream();
                    urlConnection.getContentLength();
                    // Copies in 1024-byte chunks. read returns -1 at end of stream, which ends the
                    // loop, and with a non-empty buffer it never returns 0.
                    byte[] buffer = new byte[1024];
                    int count = 0;
                    while ((count = is.read(buffer)) > 0) {
                        fos.write(buffer, 0, count);
                    }
                    fos.close();
                    is.close();
                } catch (MalformedURLException e) {
                    System.out.println("##### catch");
                    e.printStackTrace();
                } catch (IOException e) {
                    System.out.println("##### catch");
                    e.printStackTrace();
                }

                // Mode 0 has no result for the main thread, and its onPostExecute branch does
                // nothing.
                return null;
            }
            case 1: {
                // Stays null when any step of the request fails, which skips parsing and adds
                // nothing to the lists.
                String response = null;
                MainActivity activity = this.activity;
                String adConfigUrl = activity.adConfigUrl;
                try {
                    URL url = new URL(adConfigUrl);
                    HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                    // getInputStream on the next line sends the request and throws IOException for
                    // an error status, which leaves response null.
                    urlConnection.setRequestMethod("GET");
                    InputStream in = new BufferedInputStream(urlConnection.getInputStream());
                    response = StreamReader.read(in);
                } catch (MalformedURLException e) {
                    Log.e("b", "MalformedURLException: " + e.getMessage());
                } catch (ProtocolException e) {
                    Log.e("b", "ProtocolException: " + e.getMessage());
                } catch (IOException e) {
                    Log.e("b", "IOException: " + e.getMessage());
                } catch (Exception e) {
                    Log.e("b", "Exception: " + e.getMessage());
                }
                // Prints the whole body, or null after a failed request.
                System.out.println("Response from url: " + response);
                System.out.println("Hi Hello entered 3");
                if (response != null) {
                    try {
                        JSONObject jsonObject = null;
                        // A body that is not a JSON object is printed and leaves jsonObject null,
                        // so the lists stay as they were.
                        try {
                            jsonObject = new JSONObject(response);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if (jsonObject != null) {
                            // A missing Category array, or an element that is not an object,
                            // throws JSONException to the outer catch. That ends the task with
                            // whatever entries were already added.
                            JSONArray categories = jsonObject.getJSONArray("Category");
                            for (int i = 0; i < categories.length(); i++) {
                                JSONObject category = categories.getJSONObject(i);
                                // All three values are read before any list is appended. A missing
                                // key in one entry throws before anything is added for it, so the
                                // three lists stay equal in length and index i names the same app
                                // in each.
                                String imageUrl = category.getString("imageurl");
                                String appName = category.getString("appname");
                                String appId = category.getString("apkid");
                                activity.iconUrlList.add(imageUrl);
                                activity.appNameList.add(appName);
                                activity.appIdList.add(appId);
                                System.out.println("######### Category1 array value are2 " + activity.appNameList.get(i));
                                System.out.println("######### Category1 array value are3 " + activity.iconUrlList.get(i));
                                System.out.println("######### Category1 array value are4 " + activity.appIdList.get(i));
                            }
                        }
                    } catch (JSONException e) {
                        return null;
                    }
                }
                return null;
            }
            default: {
                // Stays null when reading or parsing fails. onPostExecute then fails on it and
                // only prints.
                NodeList nodeList = null;
                try {
                    MainActivity activity = this.activity;
                    Context applicationContext = activity.getApplicationContext();
                    ContextWrapper contextWrapper = new ContextWrapper(applicationContext);
                    File directory = contextWrapper.getDir("CarsApp", 0);
                    File xmlFile = new File(directory, "exitadd.xml");
                    String xmlPath = xmlFile.getPath();
                    // Throws FileNotFoundException, caught below, when no mode 0 run has saved the
                    // file yet.
                    FileInputStream is = new FileInputStream(xmlPath);
                    DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
                    // the file comes from the network, so external entities are not resolved
                    try {
                        dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
                        dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                    } catch (ParserConfigurationException ignored) {
                        // the platform parser does not support these features
                    }
                    // Entity references are kept as nodes instead of being replaced by their text.
                    dbf.setExpandEntityReferences(false);
                    DocumentBuilder db = dbf.newDocumentBuilder();
                    InputSource source = new InputSource(is);
                    Document doc = db.parse(source);
                    // The stream is closed only after parse has read the whole document.
                    is.close();
                    // normalize merges adjacent text nodes, so a value split across several of
                    // them is read whole as the single first child later on.
                    doc.getDocumentElement().normalize();
                    NodeList nodes = doc.getElementsByTagName("application");
                    System.out.println("Node" + nodes.getLength());
                    // The three arrays are sized to the element count here, on the worker thread,
                    // and filled by index in onPostExecute. For example, an XML file with 4
                    // application elements gives arrays of length 4.
                    activity.gridAppIds = new String[nodes.getLength()];
                    activity.gridAppNames = new String[nodes.getLength()];
                    activity.gridIconUrls = new String[nodes.getLength()];
                    // Returned only after the arrays exist, so onPostExecute can index them by
                    // node position.
                    nodeList = nodes;
                } catch (Exception e) {
                    System.out.println("XML Pasing Excpetion = " + e);
                    System.out.println("##### catch");
                }
                return nodeList;
            }
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        // Runs on the main thread with the value doInBackground returned.
        switch (mode) {
            case 0: {
                return;
            }
            case 1: {
                System.out.println("Hi Hello entered 4");
                MainActivity activity = this.activity;
                try {
                    // doInBackground appended to these lists before this runs, so position i holds
                    // one app's id, icon URL and name.
                    if (activity.appIdList != null && activity.iconUrlList != null && activity.appNameList != null) {
                        int i = 0;
                        while (i < activity.appIdList.size()) {
                            String appId = (String) activity.appIdList.get(i);
                            String imageUrl = (String) activity.iconUrlList.get(i);
                            String appName = (String) activity.appNameList.get(i);
                            // Index i fills slot i + 1. For example, i = 3 uses app_id4 and
                            // app_name4, and i = 14 uses the last numbered pair, app_id15 and
                            // app_name15.
                            switch (i) {
                                case 0: {
                                    int imageId = R.id.app_id1;
                                    int nameId = R.id.app_name1;
                                    // Each slot needs an ImageButton whose parent is a
                                    // RelativeLayout, plus a TextView. A missing view or another
                                    // parent type throws, and the outer catch then skips every
                                    // later entry.
                                    ImageButton image = (ImageButton) activity.findViewById(imageId);
                                    TextView textView = (TextView) activity.findViewById(nameId);
                                    textView.setText(appName);
                                    RelativeLayout relativeLayout = (RelativeLayout) image.getParent();
                                    // Only slots that receive an entry get the tile background;
                                    // the rest keep what the layout gives them.
                                    relativeLayout.setBackgroundResource(R.drawable.apps_bg_shape);
                                    // The mode argument 0 is dropped by that constructor. The task
                                    // fetches the icon as a bitmap and sets it on this button when
                                    // done.
                                    new ImageDownloadTask(activity, imageUrl, image, 0).execute(new String[0]);
                                    break;
                                }
                                case 1: {
                                    int imageId = R.id.app_id2;
                                    int nameId = R.id.app_name2;
                                    ImageButton image = (ImageButton) activity.findViewById(imageId);
                                    TextView textView = (TextView) activity.findViewById(nameId);
                                    textView.setText(appName);
                                    RelativeLayout relativeLayout = (RelativeLayout) image.getParent();
                                    relativeLayout.setBackgroundResource(R.drawable.apps_bg_shape);
                                    new ImageDownloadTask(activity, imageUrl, image, 0).execute(new String[0]);
                                    break;
                                }
                                case 2: {
                                    int imageId = R.id.app_id3;
                                    int nameId = R.id.app_name3;
                                    ImageButton image = (ImageButton) activity.findViewById(imageId);
                                    TextView textView = (TextView) activity.findViewById(nameId);
                                    textView.setText(appName);
                                    RelativeLayout relativeLayout = (RelativeLayout) image.getParent();
                                    relativeLayout.setBackgroundResource(R.drawable.apps_bg_shape);
                                    new ImageDownloadTask(activity, imageUrl, image, 0).execute(new String[0]);
                                    break;
                                }
                                case 3: {
                                    int imageId = R.id.app_id4;
                                    int nameId = R.id.app_name4;
                                    ImageButton image = (ImageButton) activity.findViewById(imageId);
                                    TextView textView = (TextView) activity.findViewById(nameId);
                                    textView.setText(appName);
                                    RelativeLayout relativeLayout = (RelativeLayout) image.getParent();
                                    relativeLayout.setBackgroundResource(R.drawable.apps_bg_shape);
                                    new ImageDownloadTask(activity, imageUrl, image, 0).execute(new String[0]);
                                    break;
                                }
                                case 4: {
                                    int imageId = R.id.app_id5;
                                    int nameId = R.id.app_name5;
                                    ImageButton image = (ImageButton) activity.findViewById(imageId);
                                    TextView textView = (TextView) activity.findViewById(nameId);
                                    textView.setText(appName);
                                    RelativeLayout relativeLayout = (RelativeLayout) image.getParent();
                                    relativeLayout.setBackgroundResource(R.drawable.apps_bg_shape);
                                    new ImageDownloadTask(activity, imageUrl, image, 0).execute(new String[0]);
                                    break;
                                }
                                case 5: {
                                    int imageId = R.id.app_id6;
                                    int nameId = R.id.app_name6;
                                    ImageButton image = (ImageButton) activity.findViewById(imageId);
                                    TextView textView = (TextView) activity.findViewById(nameId);
                                    textView.setText(appName);
                                    RelativeLayout relativeLayout = (RelativeLayout) image.getParent();
                                    relativeLayout.setBackgroundResource(R.drawable.apps_bg_shape);
                                    new ImageDownloadTask(activity, imageUrl, image, 0).execute(new String[0]);
                                    break;
                                }
                                case 6: {
                                    int imageId = R.id.app_id7;
                                    int nameId = R.id.app_name7;
                                    ImageButton image = (ImageButton) activity.findViewById(imageId);
                                    TextView textView = (TextView) activity.findViewById(nameId);
                                    textView.setText(appName);
                                    RelativeLayout relativeLayout = (RelativeLayout) image.getParent();
                                    relativeLayout.setBackgroundResource(R.drawable.apps_bg_shape);
                                    new ImageDownloadTask(activity, imageUrl, image, 0).execute(new String[0]);
                                    break;
                                }
                                case 7: {
                                    int imageId = R.id.app_id8;
                                    int nameId = R.id.app_name8;
                                    ImageButton image = (ImageButton) activity.findViewById(imageId);
                                    TextView textView = (TextView) activity.findViewById(nameId);
                                    textView.setText(appName);
                                    RelativeLayout relativeLayout = (RelativeLayout) image.getParent();
                                    relativeLayout.setBackgroundResource(R.drawable.apps_bg_shape);
                                    new ImageDownloadTask(activity, imageUrl, image, 0).execute(new String[0]);
                                    break;
                                }
                                case 8: {
                                    int imageId = R.id.app_id9;
                                    int nameId = R.id.app_name9;
                                    ImageButton image = (ImageButton) activity.findViewById(imageId);
                                    TextView textView = (TextView) activity.findViewById(nameId);
                                    textView.setText(appName);
                                    RelativeLayout relativeLayout = (RelativeLayout) image.getParent();
                                    relativeLayout.setBackgroundResource(R.drawable.apps_bg_shape);
                                    new ImageDownloadTask(activity, imageUrl, image, 0).execute(new String[0]);
                                    break;
                                }
                                case 9: {
                                    int imageId = R.id.app_id10;
                                    int nameId = R.id.app_name10;
                                    ImageButton image = (ImageButton) activity.findViewById(imageId);
                                    TextView textView = (TextView) activity.findViewById(nameId);
                                    textView.setText(appName);
                                    RelativeLayout relativeLayout = (RelativeLayout) image.getParent();
                                    relativeLayout.setBackgroundResource(R.drawable.apps_bg_shape);
                                    new ImageDownloadTask(activity, imageUrl, image, 0).execute(new String[0]);
                                    break;
                                }
                                case 10: {
                                    int imageId = R.id.app_id11;
                                    int nameId = R.id.app_name11;
                                    ImageButton image = (ImageButton) activity.findViewById(imageId);
                                    TextView textView = (TextView) activity.findViewById(nameId);
                                    textView.setText(appName);
                                    RelativeLayout relativeLayout = (RelativeLayout) image.getParent();
                                    relativeLayout.setBackgroundResource(R.drawable.apps_bg_shape);
                                    new ImageDownloadTask(activity, imageUrl, image, 0).execute(new String[0]);
                                    break;
                                }
                                case 11: {
                                    int imageId = R.id.app_id12;
                                    int nameId = R.id.app_name12;
                                    ImageButton image = (ImageButton) activity.findViewById(imageId);
                                    TextView textView = (TextView) activity.findViewById(nameId);
                                    textView.setText(appName);
                                    RelativeLayout relativeLayout = (RelativeLayout) image.getParent();
                                    relativeLayout.setBackgroundResource(R.drawable.apps_bg_shape);
                                    new ImageDownloadTask(activity, imageUrl, image, 0).execute(new String[0]);
                                    break;
                                }
                                case 12: {
                                    int imageId = R.id.app_id13;
                                    int nameId = R.id.app_name13;
                                    ImageButton image = (ImageButton) activity.findViewById(imageId);
                                    TextView textView = (TextView) activity.findViewById(nameId);
                                    textView.setText(appName);
                                    RelativeLayout relativeLayout = (RelativeLayout) image.getParent();
                                    relativeLayout.setBackgroundResource(R.drawable.apps_bg_shape);
                                    new ImageDownloadTask(activity, imageUrl, image, 0).execute(new String[0]);
                                    break;
                                }
                                case 13: {
                                    int imageId = R.id.app_id14;
                                    int nameId = R.id.app_name14;
                                    ImageButton image = (ImageButton) activity.findViewById(imageId);
                                    TextView textView = (TextView) activity.findViewById(nameId);
                                    textView.setText(appName);
                                    RelativeLayout relativeLayout = (RelativeLayout) image.getParent();
                                    relativeLayout.setBackgroundResource(R.drawable.apps_bg_shape);
                                    new ImageDownloadTask(activity, imageUrl, image, 0).execute(new String[0]);
                                    break;
                                }
                                case 14: {
                                    int imageId = R.id.app_id15;
                                    int nameId = R.id.app_name15;
                                    ImageButton image = (ImageButton) activity.findViewById(imageId);
                                    TextView textView = (TextView) activity.findViewById(nameId);
                                    textView.setText(appName);
                                    RelativeLayout relativeLayout = (RelativeLayout) image.getParent();
                                    relativeLayout.setBackgroundResource(R.drawable.apps_bg_shape);
                                    new ImageDownloadTask(activity, imageUrl, image, 0).execute(new String[0]);
                                    break;
                                }
                                default: {
                                    // entries past the fifteenth slot look up view id 0
                                    int imageId = 0;
                                    int nameId = 0;
                                    ImageButton image = (ImageButton) activity.findViewById(imageId);
                                    TextView textView = (TextView) activity.findViewById(nameId);
                                    textView.setText(appName);
                                    RelativeLayout relativeLayout = (RelativeLayout) image.getParent();
                                    relativeLayout.setBackgroundResource(R.drawable.apps_bg_shape);
                                    new ImageDownloadTask(activity, imageUrl, image, 0).execute(new String[0]);
                                    break;
                                }
                            }
                            i++;
                        }
                        // super.onPostExecute is called on every way out of this branch: after the
                        // loop, when a list is null, and on an exception.
                        super.onPostExecute(result);
                        return;
                    }
                    // Reached when any of the lists is null, leaving the screen unchanged.
                    super.onPostExecute(result);
                } catch (Exception e) {
                    // A failure part-way keeps the slots already filled and starts no downloads
                    // for later entries.
                    super.onPostExecute(result);
                }
                return;
            }
            default: {
                // Null when parsing failed. getLength then throws, the outer catch only prints,
                // and no adapter is set.
                NodeList nodes = (NodeList) result;
                try {
                    Element appElement;
                    Element appNameElement;
                    int i = 0;
                    while (i < nodes.getLength()) {
                        Element imageUrlElement;
                        Element appIdElement;
                        NodeList valueList;
                        // Each application element must have apkid, appname and imageurl children
                        // with text, and only the first match of each is read. A missing one
                        // throws, which stops the loop and skips the adapter.
                        appElement = (Element) nodes.item(i);
                        appIdElement = (Element) appElement.getElementsByTagName("apkid").item(0);
                        valueList = appIdElement.getChildNodes();
                        MainActivity activity = this.activity;
                        String appId = valueList.item(0).getNodeValue();
                        // The same index i is used in all three arrays, keeping them parallel for
                        // the adapter.
                        activity.gridAppIds[i] = appId;
                        System.out.println("+++++value1" + activity.gridAppIds.length);
                        appNameElement = (Element) appElement.getElementsByTagName("appname").item(0);
                        valueList = appNameElement.getChildNodes();
                        String appName = valueList.item(0).getNodeValue();
                        activity.gridAppNames[i] = appName;
                        System.out.println("++++++value2" + activity.gridAppNames.length);
                        imageUrlElement = (Element) appElement.getElementsByTagName("imageurl").item(0);
                        valueList = imageUrlElement.getChildNodes();
                        String imageUrl = valueList.item(0).getNodeValue();
                        activity.gridIconUrls[i] = imageUrl;
                        System.out.println("+++++++++++value3" + activity.gridIconUrls.length);
                        i++;
                    }
                    try {
                        MainActivity activity = this.activity;
                        // This step is reached only after every element was read without error, so
                        // the adapter never sees arrays that this run left partly filled.
                        if (activity.gridAppIds != null && activity.gridIconUrls != null && activity.gridAppNames != null) {
                            // The activity is passed for both constructor arguments.
                            AppGridAdapter adapter = new AppGridAdapter(activity, activity);
                            activity.gridView.setAdapter(adapter);
                        }
                    } catch (Exception e) {
                        System.out.println("##### catch");
                    }
                } catch (Exception e) {
                    System.out.println("##### catch");
                }
            }
        }
    }

    @Override
    public final void onPreExecute() {
        // Only mode 1 does anything before the background work: it logs a line and then calls the
        // superclass. Other modes skip even the superclass call.
        switch (mode) {
            case 1: {
                System.out.println("Hi Hello entered");
                super.onPreExecute();
            }
        }
    }

    /**
     * Sets mode before the task can run, because every callback depends on it.
     */
    public AppListTask(MainActivity activity, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }
}
