/*
 * Provides a resource screen with three jobs: searching the web for a text download, importing a
 * picked file, and serving Wi-Fi uploads. Search text from the edit box or the go button is sent
 * to the chosen engine in an external browser. The import button first checks the storage read
 * permission, then opens the system picker, and onActivityResult passes .txt or .zip files to
 * MainActivity. The Wi-Fi dialog reaches getIpAddress, startService and stopService here, and the
 * last two share mHttpServer, where null means no server is running.
 */
package com.zalbenex.www.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.zalbenex.www.R;
import com.zalbenex.www.ui.activity.MainActivity;
import com.zalbenex.www.utils.FileUtils;
import com.zalbenex.www.utils.PermissionsChecker;
import com.zalbenex.www.utils.SimpleHttpServer;
import com.zalbenex.www.utils.WifiUtils;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Implementing the three WifiImportDialogFragment listener interfaces puts the server start, stop
 * and address logic in this fragment, so the server reference lives here rather than in the
 * dialog.
 */
public class ResourceCenterFragment extends Fragment implements
        WifiImportDialogFragment.OnGetIpAddressListener,
        WifiImportDialogFragment.OnStartServiceListener,
        WifiImportDialogFragment.OnStopServiceListener {
    
    /**
     * These keys are written by newInstance and read back in onCreate, so the two must stay
     * identical.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String TAG = "ResourceCenterFragment";
    
    /**
     * Filled only when arguments were set; a fragment built with the empty constructor leaves both
     * null.
     */
    private String mParam1;
    private String mParam2;
    
    // UI组件
    private RadioGroup mRadioGroupSearchEngine;
    private RadioButton mRadioBing;
    private RadioButton mRadioBaidu;
    private RadioButton mRadioYandex;
    private EditText mEditTextSearch;
    private LinearLayout mBtnTxtImport;
    private LinearLayout mBtnWifiImport;
    private LinearLayout mBtnQQGroupHelp;
    
    // 搜索按钮
    private Button mBtnSearchGo;
    
    // 权限检查器
    PermissionsChecker mPermissionsChecker;
    
    // HTTP服务
    private SimpleHttpServer mHttpServer;
    
    public ResourceCenterFragment() {
        // Required empty public constructor
    }
    
    /**
     * Storing the values in the arguments Bundle lets them survive when the framework recreates
     * the fragment, which a constructor parameter would not.
     */
    public static ResourceCenterFragment newInstance(String param1, String param2) {
        ResourceCenterFragment fragment = new ResourceCenterFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Guards against a fragment created without newInstance, which has no arguments.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_resource_center, container, false);
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        
        // initViews must run first because every listener in setupListeners is attached to a field
        // it assigns, and reversing the order would dereference null views.
        initViews(view);
        setupListeners();
    }
    
    private void initViews(View view) {
        // Built here rather than in the constructor because getContext is only usable once the
        // fragment is attached.
        mPermissionsChecker = new PermissionsChecker(getContext());
        // 初始化界面组件
        mRadioGroupSearchEngine = view.findViewById(R.id.radio_group_search_engine);
        mRadioBing = view.findViewById(R.id.radio_bing);
        mRadioBaidu = view.findViewById(R.id.radio_baidu);
        mRadioYandex = view.findViewById(R.id.radio_yandex);
        mEditTextSearch = view.findViewById(R.id.edit_text_search);
        mBtnTxtImport = view.findViewById(R.id.btn_txt_import);
        mBtnWifiImport = view.findViewById(R.id.btn_wifi_import);
        mBtnQQGroupHelp = view.findViewById(R.id.btn_qq_group_help);
        
        // 初始化按钮
        mBtnSearchGo = view.findViewById(R.id.btn_search_go);
    }
    
    private void setupListeners() {
        // 设置搜索引擎选择监听器
        mRadioGroupSearchEngine.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                String selectedEngine = "";
                // An id that matches none of the three radio buttons leaves the engine name blank
                // in the toast.
                if (checkedId == R.id.radio_bing) {
                    selectedEngine = "必应";
                } else if (checkedId == R.id.radio_baidu) {
                    selectedEngine = "百度";
                } else if (checkedId == R.id.radio_yandex) {
                    selectedEngine = "Yandex";
                }
                Toast.makeText(getContext(), "已选择搜索引擎：" + selectedEngine, Toast.LENGTH_SHORT).show();
            }
        });
        
        // 设置搜索框监听器
        mEditTextSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Returning true consumes the editor action only when there is a query, while blank
            // input returns false so the keyboard's default action still happens.
            String query = mEditTextSearch.getText().toString().trim();
            if (!query.isEmpty()) {
                performSearch(query);
                return true;
            }
            return false;
        });
        
        // 设置搜索按钮点击监听器
        mBtnSearchGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String query = mEditTextSearch.getText().toString().trim();
                // Whitespace-only input trims to empty and is ignored without feedback.
                if (!query.isEmpty()) {
                    performSearch(query);
                }
            }
        });
        
        // 设置TXT导入按钮监听器
        mBtnTxtImport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 没有读存储的权限时先申请，授予后在 onRequestPermissionsResult 里打开文件选择器
                if (mPermissionsChecker.lacksPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                    return;
                }
                // 使用Intent选择文件
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                // The wildcard type is narrowed by EXTRA_MIME_TYPES to plain text and zip, and
                // request code 3 is the value onActivityResult checks.
                intent.setType("*/*");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                String[] mimeTypes = {"text/plain", "application/zip"};
                intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
                startActivityForResult(intent, 3);
            }
        });
        
        // 设置WIFI传输按钮监听器
        mBtnWifiImport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 显示WIFI传输对话框
                showWifiImportDialog();
            }
        });
        
        // 设置QQ群帮助按钮监听器
        mBtnQQGroupHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only shows a message and starts nothing.
                Toast.makeText(getContext(), "原小说内容已下架，想获取帮助请添加QQ群", Toast.LENGTH_LONG).show();
            }
        });
    }
    
    /**
     * 处理文件选择结果
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        
        // A cancelled picker or a result without data returns here silently.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == 3) {
                // 处理文件选择结果
                Uri fileUri = data.getData();
                if (fileUri != null) {
                    // A URI that FileUtils cannot turn into a path gives null, and then the
                    // selection is dropped without a message.
                    String filePath = FileUtils.uriToPath(getContext(), fileUri);
                    Log.d(TAG, "onActivityResult: selected file path: " + filePath);
                    if (filePath != null) {
                        File selectedFile = new File(filePath);
                        // A path that does not exist on disk is also skipped silently.
                        if (selectedFile.exists()) {
                            // 调用MainActivity中的方法处理文件
                            MainActivity activity = (MainActivity) getActivity();
                            if (activity != null) {
                                // Lowercasing first lets names such as "Novel.TXT" match, and any
                                // other extension gets the unsupported-type toast.
                                if (filePath.toLowerCase().endsWith(".txt")) {
                                    activity.handleTxtFile(selectedFile);
                                } else if (filePath.toLowerCase().endsWith(".zip")) {
                                    activity.handleZipFile(selectedFile);
                                } else {
                                    Toast.makeText(getContext(), "不支持的文件类型", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    
    /**
     * 执行搜索操作
     * @param query 搜索关键词
     */
    private void performSearch(String query) {
        // 在搜索关键词后加txt下载
        String finalQuery = query + "txt下载";
        
        // 获取当前选中的搜索引擎
        int selectedEngineId = mRadioGroupSearchEngine.getCheckedRadioButtonId();
        String searchUrl;
        
        // For the input "my book", finalQuery is "my booktxt下载", and the UTF-8 form-encoding turns
        // the space into "+" and each non-ASCII character into %XX byte escapes before the string
        // is appended to the engine URL.
        try {
            // URL编码，确保特殊字符正确处理
            String encodedQuery = URLEncoder.encode(finalQuery, "UTF-8");
            
            // Any id other than Baidu or Yandex falls through to Bing, including -1 when no radio
            // button is checked.
            if (selectedEngineId == R.id.radio_baidu) {
                // 百度搜索URL
                searchUrl = "https://www.baidu.com/s?wd=" + encodedQuery;
            } else if (selectedEngineId == R.id.radio_yandex) {
                // Yandex搜索URL
                searchUrl = "https://yandex.com/search/?text=" + encodedQuery;
            } else {
                // 默认使用必应搜索
                searchUrl = "https://www.bing.com/search?q=" + encodedQuery;
            }
            
            // 创建Intent以打开浏览器
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(searchUrl));
            startActivity(intent);
        } catch (UnsupportedEncodingException e) {
            // The failure is logged and shown as a toast, and no browser is opened.
            e.printStackTrace();
            Toast.makeText(getContext(), "搜索失败：" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
    
    /**
     * 显示WIFI传输对话框
     */
    private void showWifiImportDialog() {
        // 创建并显示WifiImportDialogFragment
        WifiImportDialogFragment wifiDialog = WifiImportDialogFragment.newInstance();
        // Using the child fragment manager ties the dialog to this fragment, so the listener
        // methods below act on this instance's server.
        wifiDialog.show(getChildFragmentManager(), "WifiImportDialog");
    }
    
    /**
     * 获取IP地址
     * @return IP地址字符串
     */
    @Override
    public String getIpAddress() {
        // 获取设备的网络IP地址
        String ipAddress = WifiUtils.getLocalIpAddress();
        if (ipAddress != null) {
            return ipAddress + ":8080";
        } else {
            return "无法获取IP地址";
        }
    }
    
    /**
     * 启动WIFI传书服务
     */
    @Override
    public void startService() {
        // 启动HTTP服务
        if (mHttpServer == null) {
            // 获取上传目录
            String uploadDir = FileUtils.getCachePath() + File.separator + "wifi_upload";
            // Uploads go to a wifi_upload folder under the FileUtils cache path. The null check
            // above means repeated start calls keep the first server instead of binding port 8080
            // twice.
            mHttpServer = new SimpleHttpServer(getContext(), 8080, uploadDir);
            try {
                mHttpServer.start();
                Toast.makeText(getContext(), "WIFI传书服务已启动", Toast.LENGTH_SHORT).show();
            } catch (IOException e) {
                e.printStackTrace();
                // 启动失败时清掉，下次还能再启动
                mHttpServer = null;
                Toast.makeText(getContext(), "启动WIFI传书服务失败: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }
    
    /**
     * 停止WIFI传书服务
     */
    @Override
    public void stopService() {
        // 停止HTTP服务
        if (mHttpServer != null) {
            // Clearing the field after stopping lets a later startService build a fresh server,
            // and calling this when nothing is running does nothing.
            mHttpServer.stop();
            mHttpServer = null;
            Toast.makeText(getContext(), "WIFI传书服务已停止", Toast.LENGTH_SHORT).show();
        }
    }
    
    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            String[] permissions,
            int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        
        // 处理权限请求结果
        if (requestCode == 1) { // 使用固定的请求码而不是常量
            // An empty grantResults array, which Android delivers when the request is interrupted,
            // is treated the same as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 权限已授予，重新打开文件选择器
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("*/*");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                String[] mimeTypes = {"text/plain", "application/zip"};
                intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
                // This repeats the click handler's picker setup, including request code 3, so the
                // result arrives in onActivityResult exactly as if the permission had already been
                // held.
                startActivityForResult(intent, 3);
            } else {
                // 权限被拒绝
                Toast.makeText(getContext(), "权限被拒绝，无法导入文件", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
