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
import java.net.URLConnection;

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
    public final MainActivity activity;
    public int mode;

    public AppListTask(MainActivity activity) {
        this(activity, 1);
    }

    @Override
    public final Object doInBackground(Object[] params) {
        switch (mode) {
            case 0: {
                String[] args = (String[]) params;
                try {
                    MainActivity activity = this.activity;
                    String exitAdUrl = activity.exitAdUrl;
                    URL url = new URL(exitAdUrl);
                    URLConnection ucon = url.openConnection();
                    HttpURLConnection urlConnection = (HttpURLConnection) ucon;
                    urlConnection.connect();
                    MainActivity activity2 = this.activity;
                    Context applicationContext = activity2.getApplicationContext();
                    ContextWrapper cw = new ContextWrapper(applicationContext);
                    File directory = cw.getDir("CarsApp", 0);
                    File mypath = new File(directory, "exitadd.xml");
                    if (mypath.exists()) {
                        boolean del = mypath.delete();
                        if (del) {
                            System.out.println("******* file Deleted :");
                        } else
                            System.out.println("******* file not Deleted :");
                    }
                    mypath.createNewFile();
                    FileOutputStream fos = new FileOutputStream(mypath);
                    InputStream is = ((URLConnection) urlConnection).getInputStream();
                    urlConnection.getContentLength();
                    byte[] buffer = new byte[1024];
                    int len1 = 0;
                    while ((len1 = is.read(buffer)) > 0) {
                        fos.write(buffer, 0, len1);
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

                return null;
            }
            case 1: {
                Void[] args = (Void[]) params;
                String response = null;
                MainActivity activity = this.activity;
                String adConfigUrl = activity.adConfigUrl;
                try {
                    URL URL = new URL(adConfigUrl);
                    HttpURLConnection urlConnection = (HttpURLConnection) URL.openConnection();
                    urlConnection.setRequestMethod("GET");
                    InputStream in = new BufferedInputStream(((URLConnection) urlConnection).getInputStream());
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
                System.out.println("Response from url: " + response);
                System.out.println("Hi Hello entered 3");
                if (response != null) {
                    try {
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(response);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if (jsonObject != null) {
                            JSONArray jArray = jsonObject.getJSONArray("Category");
                            for (int i = 0; i < jArray.length(); i++) {
                                JSONObject jobject = jArray.getJSONObject(i);
                                String imgUrl = jobject.getString("imageurl");
                                String loadText = jobject.getString("appname");
                                String appId = jobject.getString("apkid");
                                activity.iconUrlList.add(imgUrl);
                                activity.appNameList.add(loadText);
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
                String[] args = (String[]) params;
                NodeList nodeList = null;
                try {
                    MainActivity activity = this.activity;
                    Context applicationContext = activity.getApplicationContext();
                    ContextWrapper cw = new ContextWrapper(applicationContext);
                    File directory = cw.getDir("CarsApp", 0);
                    File mypath = new File(directory, "exitadd.xml");
                    String mypath1 = mypath.getPath();
                    FileInputStream is = new FileInputStream(mypath1);
                    DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
                    // the file comes from the network, so external entities are not resolved
                    try {
                        dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
                        dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                    } catch (ParserConfigurationException ignored) {
                        // the platform parser does not support these features
                    }
                    dbf.setExpandEntityReferences(false);
                    DocumentBuilder db = dbf.newDocumentBuilder();
                    InputSource is1 = new InputSource(is);
                    Document doc = db.parse(is1);
                    is.close();
                    doc.getDocumentElement().normalize();
                    NodeList nodes = doc.getElementsByTagName("application");
                    System.out.println("Node" + nodes.getLength());
                    MainActivity activity2 = this.activity;
                    activity2.gridAppIds = new String[nodes.getLength()];
                    MainActivity activity3 = this.activity;
                    activity3.gridAppNames = new String[nodes.getLength()];
                    MainActivity activity4 = this.activity;
                    activity4.gridIconUrls = new String[nodes.getLength()];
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
        switch (mode) {
            case 0: {
                URLConnection result1 = (URLConnection) result;
                return;
            }
            case 1: {
                Void result1 = (Void) result;
                System.out.println("Hi Hello entered 4");
                MainActivity activity = this.activity;
                try {
                    if (activity.appIdList != null && activity.iconUrlList != null && activity.appNameList != null) {
                        int i = 0;
                        while (i < activity.appIdList.size()) {
                            String appId = (String) activity.appIdList.get(i);
                            String imgUrl = (String) activity.iconUrlList.get(i);
                            String loadText = (String) activity.appNameList.get(i);
                            int j = i;
                            switch (j) {
                                case 0: {
                                    int id = R.id.app_id1;
                                    int text = R.id.app_name1;
                                    ImageButton image = (ImageButton) activity.findViewById(id);
                                    TextView textView = (TextView) activity.findViewById(text);
                                    textView.setText(loadText);
                                    RelativeLayout relativeLayout = (RelativeLayout) image.getParent();
                                    relativeLayout.setBackgroundResource(R.drawable.apps_bg_shape);
                                    ImageDownloadTask imgTask = new ImageDownloadTask(activity, imgUrl, image, 0);
                                    String[] strArr = {};
                                    imgTask.execute(strArr);
                                    break;
                                }
                                case 1: {
                                    int id2 = R.id.app_id2;
                                    int text2 = R.id.app_name2;
                                    ImageButton image2 = (ImageButton) activity.findViewById(id2);
                                    TextView textView2 = (TextView) activity.findViewById(text2);
                                    textView2.setText(loadText);
                                    RelativeLayout relativeLayout2 = (RelativeLayout) image2.getParent();
                                    relativeLayout2.setBackgroundResource(R.drawable.apps_bg_shape);
                                    new ImageDownloadTask(activity, imgUrl, image2, 0).execute(new String[0]);
                                    break;
                                }
                                case 2: {
                                    int id3 = R.id.app_id3;
                                    int text3 = R.id.app_name3;
                                    ImageButton image3 = (ImageButton) activity.findViewById(id3);
                                    TextView textView3 = (TextView) activity.findViewById(text3);
                                    textView3.setText(loadText);
                                    RelativeLayout relativeLayout3 = (RelativeLayout) image3.getParent();
                                    relativeLayout3.setBackgroundResource(R.drawable.apps_bg_shape);
                                    new ImageDownloadTask(activity, imgUrl, image3, 0).execute(new String[0]);
                                    break;
                                }
                                case 3: {
                                    int id4 = R.id.app_id4;
                                    int text4 = R.id.app_name4;
                                    ImageButton image4 = (ImageButton) activity.findViewById(id4);
                                    TextView textView4 = (TextView) activity.findViewById(text4);
                                    textView4.setText(loadText);
                                    RelativeLayout relativeLayout4 = (RelativeLayout) image4.getParent();
                                    relativeLayout4.setBackgroundResource(R.drawable.apps_bg_shape);
                                    new ImageDownloadTask(activity, imgUrl, image4, 0).execute(new String[0]);
                                    break;
                                }
                                case 4: {
                                    int id5 = R.id.app_id5;
                                    int text5 = R.id.app_name5;
                                    ImageButton image5 = (ImageButton) activity.findViewById(id5);
                                    TextView textView5 = (TextView) activity.findViewById(text5);
                                    textView5.setText(loadText);
                                    RelativeLayout relativeLayout5 = (RelativeLayout) image5.getParent();
                                    relativeLayout5.setBackgroundResource(R.drawable.apps_bg_shape);
                                    new ImageDownloadTask(activity, imgUrl, image5, 0).execute(new String[0]);
                                    break;
                                }
                                case 5: {
                                    int id6 = R.id.app_id6;
                                    int text6 = R.id.app_name6;
                                    ImageButton image6 = (ImageButton) activity.findViewById(id6);
                                    TextView textView6 = (TextView) activity.findViewById(text6);
                                    textView6.setText(loadText);
                                    RelativeLayout relativeLayout6 = (RelativeLayout) image6.getParent();
                                    relativeLayout6.setBackgroundResource(R.drawable.apps_bg_shape);
                                    new ImageDownloadTask(activity, imgUrl, image6, 0).execute(new String[0]);
                                    break;
                                }
                                case 6: {
                                    int id7 = R.id.app_id7;
                                    int text7 = R.id.app_name7;
                                    ImageButton image7 = (ImageButton) activity.findViewById(id7);
                                    TextView textView7 = (TextView) activity.findViewById(text7);
                                    textView7.setText(loadText);
                                    RelativeLayout relativeLayout7 = (RelativeLayout) image7.getParent();
                                    relativeLayout7.setBackgroundResource(R.drawable.apps_bg_shape);
                                    new ImageDownloadTask(activity, imgUrl, image7, 0).execute(new String[0]);
                                    break;
                                }
                                case 7: {
                                    int id8 = R.id.app_id8;
                                    int text8 = R.id.app_name8;
                                    ImageButton image8 = (ImageButton) activity.findViewById(id8);
                                    TextView textView8 = (TextView) activity.findViewById(text8);
                                    textView8.setText(loadText);
                                    RelativeLayout relativeLayout8 = (RelativeLayout) image8.getParent();
                                    relativeLayout8.setBackgroundResource(R.drawable.apps_bg_shape);
                                    new ImageDownloadTask(activity, imgUrl, image8, 0).execute(new String[0]);
                                    break;
                                }
                                case 8: {
                                    int id9 = R.id.app_id9;
                                    int text9 = R.id.app_name9;
                                    ImageButton image9 = (ImageButton) activity.findViewById(id9);
                                    TextView textView9 = (TextView) activity.findViewById(text9);
                                    textView9.setText(loadText);
                                    RelativeLayout relativeLayout9 = (RelativeLayout) image9.getParent();
                                    relativeLayout9.setBackgroundResource(R.drawable.apps_bg_shape);
                                    new ImageDownloadTask(activity, imgUrl, image9, 0).execute(new String[0]);
                                    break;
                                }
                                case 9: {
                                    int id10 = R.id.app_id10;
                                    int text10 = R.id.app_name10;
                                    ImageButton image10 = (ImageButton) activity.findViewById(id10);
                                    TextView textView10 = (TextView) activity.findViewById(text10);
                                    textView10.setText(loadText);
                                    RelativeLayout relativeLayout10 = (RelativeLayout) image10.getParent();
                                    relativeLayout10.setBackgroundResource(R.drawable.apps_bg_shape);
                                    new ImageDownloadTask(activity, imgUrl, image10, 0).execute(new String[0]);
                                    break;
                                }
                                case 10: {
                                    int id11 = R.id.app_id11;
                                    int text11 = R.id.app_name11;
                                    ImageButton image11 = (ImageButton) activity.findViewById(id11);
                                    TextView textView11 = (TextView) activity.findViewById(text11);
                                    textView11.setText(loadText);
                                    RelativeLayout relativeLayout11 = (RelativeLayout) image11.getParent();
                                    relativeLayout11.setBackgroundResource(R.drawable.apps_bg_shape);
                                    new ImageDownloadTask(activity, imgUrl, image11, 0).execute(new String[0]);
                                    break;
                                }
                                case 11: {
                                    int id12 = R.id.app_id12;
                                    int text12 = R.id.app_name12;
                                    ImageButton image12 = (ImageButton) activity.findViewById(id12);
                                    TextView textView12 = (TextView) activity.findViewById(text12);
                                    textView12.setText(loadText);
                                    RelativeLayout relativeLayout12 = (RelativeLayout) image12.getParent();
                                    relativeLayout12.setBackgroundResource(R.drawable.apps_bg_shape);
                                    new ImageDownloadTask(activity, imgUrl, image12, 0).execute(new String[0]);
                                    break;
                                }
                                case 12: {
                                    int id13 = R.id.app_id13;
                                    int text13 = R.id.app_name13;
                                    ImageButton image13 = (ImageButton) activity.findViewById(id13);
                                    TextView textView13 = (TextView) activity.findViewById(text13);
                                    textView13.setText(loadText);
                                    RelativeLayout relativeLayout13 = (RelativeLayout) image13.getParent();
                                    relativeLayout13.setBackgroundResource(R.drawable.apps_bg_shape);
                                    new ImageDownloadTask(activity, imgUrl, image13, 0).execute(new String[0]);
                                    break;
                                }
                                case 13: {
                                    int id14 = R.id.app_id14;
                                    int text14 = R.id.app_name14;
                                    ImageButton image14 = (ImageButton) activity.findViewById(id14);
                                    TextView textView14 = (TextView) activity.findViewById(text14);
                                    textView14.setText(loadText);
                                    RelativeLayout relativeLayout14 = (RelativeLayout) image14.getParent();
                                    relativeLayout14.setBackgroundResource(R.drawable.apps_bg_shape);
                                    new ImageDownloadTask(activity, imgUrl, image14, 0).execute(new String[0]);
                                    break;
                                }
                                case 14: {
                                    int id15 = R.id.app_id15;
                                    int text15 = R.id.app_name15;
                                    ImageButton image15 = (ImageButton) activity.findViewById(id15);
                                    TextView textView15 = (TextView) activity.findViewById(text15);
                                    textView15.setText(loadText);
                                    RelativeLayout relativeLayout15 = (RelativeLayout) image15.getParent();
                                    relativeLayout15.setBackgroundResource(R.drawable.apps_bg_shape);
                                    new ImageDownloadTask(activity, imgUrl, image15, 0).execute(new String[0]);
                                    break;
                                }
                                default: {
                                    // entries past the fifteenth slot look up view id 0
                                    int id0 = 0;
                                    int text0 = 0;
                                    ImageButton image0 = (ImageButton) activity.findViewById(id0);
                                    TextView textView0 = (TextView) activity.findViewById(text0);
                                    textView0.setText(loadText);
                                    RelativeLayout relativeLayout0 = (RelativeLayout) image0.getParent();
                                    relativeLayout0.setBackgroundResource(R.drawable.apps_bg_shape);
                                    new ImageDownloadTask(activity, imgUrl, image0, 0).execute(new String[0]);
                                    break;
                                }
                            }
                            i++;
                        }
                        super.onPostExecute(result1);
                        return;
                    }
                    super.onPostExecute(result1);
                } catch (Exception e) {
                    super.onPostExecute(result1);
                }
                return;
            }
            default: {
                NodeList result1 = (NodeList) result;
                try {
                    Element firstElement;
                    Element secondElement;
                    int i = 0;
                    while (i < result1.getLength()) {
                        Element valueElement;
                        Element element;
                        NodeList valueList;
                        firstElement = (Element) result1.item(i);
                        element = (Element) firstElement.getElementsByTagName("apkid").item(0);
                        valueList = element.getChildNodes();
                        MainActivity activity2 = this.activity;
                        String value = valueList.item(0).getNodeValue();
                        activity2.gridAppIds[i] = value;
                        System.out.println("+++++value1" + activity2.gridAppIds.length);
                        secondElement = (Element) firstElement.getElementsByTagName("appname").item(0);
                        valueList = secondElement.getChildNodes();
                        MainActivity activity3 = this.activity;
                        String value2 = valueList.item(0).getNodeValue();
                        activity3.gridAppNames[i] = value2;
                        System.out.println("++++++value2" + activity3.gridAppNames.length);
                        valueElement = (Element) firstElement.getElementsByTagName("imageurl").item(0);
                        valueList = valueElement.getChildNodes();
                        MainActivity activity4 = this.activity;
                        String value3 = valueList.item(0).getNodeValue();
                        activity4.gridIconUrls[i] = value3;
                        System.out.println("+++++++++++value3" + activity4.gridIconUrls.length);
                        i++;
                    }
                    try {
                        MainActivity activity5 = this.activity;
                        if (activity5.gridAppIds != null && activity5.gridIconUrls != null && activity5.gridAppNames != null) {
                            MainActivity activity6 = this.activity;
                            AppGridAdapter adapter = new AppGridAdapter(activity6, activity5);
                            activity5.gridView.setAdapter(adapter);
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
        switch (mode) {
            case 1: {
                System.out.println("Hi Hello entered");
                super.onPreExecute();
            }
        }
    }

    public AppListTask(MainActivity activity, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }
}
