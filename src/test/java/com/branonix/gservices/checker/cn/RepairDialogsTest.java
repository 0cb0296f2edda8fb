/*
 * Tests the repair dialog, whose rows show or hide according to seven positional constructor
 * flags. Also tests the depth-detection dialog, which swaps its two progress sections for result
 * sections once its checks finish. A last test covers the package check's all-installed result.
 */
package com.branonix.gservices.checker.cn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The repair dialog's rows and the depth-detection dialog's two results. */
@RunWith(RobolectricTestRunner.class)
public class RepairDialogsTest {

    @Test
    public void repairRowsFollowTheirFlagsAndCompleteIsRecorded() {
        Activity activity = Robolectric.setupActivity(SysInfoActivity.class);
        // The second instance clears flags one, three and seven relative to this one, and the
        // install row and the install tips then disappear.
        VipRepairDialog repair = new VipRepairDialog(activity, true, false, true, false, true, true, true);
        repair.showDialog();
        assertEquals(View.VISIBLE, repair.findViewById(R.id.txt_enablegoogleservice).getVisibility());
        assertEquals(View.GONE, repair.findViewById(R.id.txt_updatePlayStore).getVisibility());
        assertEquals(View.VISIBLE, repair.findViewById(R.id.menu_updateplayservice1).getVisibility());
        assertEquals(View.GONE, repair.findViewById(R.id.menu_updateplayserviceframework1).getVisibility());
        assertEquals(View.VISIBLE, repair.findViewById(R.id.menu_installplayserviceframework).getVisibility());
        assertEquals(View.VISIBLE, repair.findViewById(R.id.txt_installtips).getVisibility());
        // The complete button must record the resolution in mClickResovled and close the dialog.
        repair.findViewById(R.id.btnRepairComplete).performClick();
        assertTrue(repair.mClickResovled);
        assertFalse(repair.isShowing());

        VipRepairDialog partial = new VipRepairDialog(activity, false, false, false, false, true, true, false);
        partial.showDialog();
        assertEquals(View.GONE, partial.findViewById(R.id.txt_installtips).getVisibility());
        assertEquals(View.GONE, partial.findViewById(R.id.menu_installplayserviceframework).getVisibility());
    }

    @Test
    public void depthDetectionShowsBothSectionsResults() throws InterruptedException {
        Activity activity = Robolectric.setupActivity(SysInfoActivity.class);
        DpDetectDialog detect = new DpDetectDialog(activity);
        detect.showDialog();
        assertEquals(View.VISIBLE, detect.findViewById(R.id.ll_gmsdetect).getVisibility());
        assertEquals(View.VISIBLE, detect.findViewById(R.id.ll_networkdetect).getVisibility());
        // Two seconds of looper time finish the Play services part; with nothing installed, it
        // shows the error section with the same message the checker returns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(View.GONE, detect.findViewById(R.id.ll_gmsdetect).getVisibility());
        assertEquals(View.VISIBLE, detect.findViewById(R.id.ll_gmsdetectenderror).getVisibility());
        assertEquals(GmsFullChecker.checkFullGmsStatus(activity).errorMsg,
                ((TextView) detect.findViewById(R.id.ll_gmsdetectenderrormsg)).getText().toString());
        // The network part runs in real time, so the loop sleeps and drains the looper until its
        // progress section hides, up to 300 rounds; then exactly one of the success and error
        // sections shows.
        for (int i = 0; i < 300 && detect.findViewById(R.id.ll_networkdetect).getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertEquals(View.GONE, detect.findViewById(R.id.ll_networkdetect).getVisibility());
        assertTrue(detect.findViewById(R.id.ll_networkdetectend).getVisibility()
                != detect.findViewById(R.id.ll_networkdetectenderror).getVisibility());
        detect.findViewById(R.id.btn_gotit).performClick();
        assertFalse(detect.isShowing());
    }

    @Test
    public void packageCheckReportsWhetherTheThreePackagesAreInstalled() {
        Context context = RuntimeEnvironment.getApplication();
        // With a fresh package manager the three packages are absent; after googleKit they are all
        // present.
        assertFalse(GmsFullChecker.checkFullGmsStatus(context).allPkgInstalled);
        Packages.googleKit(context);
        assertTrue(GmsFullChecker.checkFullGmsStatus(context).allPkgInstalled);
    }
}
