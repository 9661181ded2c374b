/*
 * Main screen with a shelf tab and a resource-centre tab, plus two import entry points.
 * handleTxtFile puts one txt file on the shelf; handleZipFile extracts every txt entry of a zip
 * under the app's files directory and puts each one on the shelf. Both write through
 * BookRepository on the calling thread and report by Toast.
 */
package com.zalbenex.www.ui.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.Toast;

import com.zalbenex.www.R;
import com.zalbenex.www.adapter.QuickFragmentPagerAdapter;
import com.zalbenex.www.db.entity.CollectBookEntity;
import com.zalbenex.www.model.repository.BookRepository;
import com.zalbenex.www.ui.fragment.ResourceCenterFragment;
import com.zalbenex.www.ui.fragment.ShelfFragment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class MainActivity extends AppCompatActivity {
    private static final String TAG = "MainActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new ShelfFragment());
        fragments.add(new ResourceCenterFragment());
        String[] titles = {getString(R.string.shelf_tab_shelf), getString(R.string.shelf_tab_resource_center)};

        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new QuickFragmentPagerAdapter<>(getSupportFragmentManager(), fragments, titles));
        TabLayout tabLayout = findViewById(R.id.tab_layout);
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * 把选中的 txt 文件放上书架
     */
    public void handleTxtFile(File file) {
        // The returned entity gives the title shown in the toast, which is the file name without
        // .txt.
        CollectBookEntity book = BookRepository.getInstance().saveLocalBook(file);
        Toast.makeText(this, getString(R.string.shelf_import_added, book.getTitle()), Toast.LENGTH_SHORT).show();
    }

    /**
     * 解压 zip 中的 txt 文件到应用目录，并逐个放上书架
     */
    public void handleZipFile(File file) {
        // Output goes to filesDir/zip/<zip name without .zip>, so "Novels.ZIP" extracts into
        // files/zip/Novels. Two zips with the same base name share a folder.
        File outDir = new File(getFilesDir(), "zip" + File.separator + file.getName().replaceFirst("(?i)\\.zip$", ""));
        int count = 0;
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(file))) {
            // The trailing separator stops a sibling such as files/zip/NovelsX from counting as
            // inside files/zip/Novels.
            String outPrefix = outDir.getCanonicalPath() + File.separator;
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                // the entry's folders are kept, so same-named files in two folders stay two books
                File txtFile = new File(outDir, entry.getName());
                // Skips folders, files that are not .txt, and entries whose path resolves outside
                // outDir (for example "../x.txt").
                if (entry.isDirectory() || !txtFile.getName().toLowerCase().endsWith(".txt")
                        || !txtFile.getCanonicalPath().startsWith(outPrefix)) {
                    continue;
                }
                // Creates the entry's own folders under outDir first, since Files.copy does not
                // create parent directories.
                txtFile.getParentFile().mkdirs();
                // Copying from the ZipInputStream reads only the current entry's data.
                // REPLACE_EXISTING overwrites a file from an earlier import at the same path.
                Files.copy(zip, txtFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
                // The extracted file's absolute path becomes the book id, so importing the same
                // zip again yields the same ids.
                BookRepository.getInstance().saveLocalBook(txtFile);
                count++;
            }
        } catch (IOException | IllegalArgumentException e) {
            Log.e(TAG, "handleZipFile: ", e);
            Toast.makeText(this, R.string.shelf_zip_failed, Toast.LENGTH_SHORT).show();
            return;
        }
        // Reaching this point with 0 means the zip opened but had no txt entries inside outDir.
        if (count == 0) {
            Toast.makeText(this, R.string.shelf_zip_no_txt, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, getString(R.string.shelf_zip_imported, count), Toast.LENGTH_SHORT).show();
        }
    }
}
