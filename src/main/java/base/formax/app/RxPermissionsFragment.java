/*
 * Turns the callback-based runtime permission request of a support Fragment into an RxJava
 * Observable. request() files a new PublishSubject under a fresh request code in pendingResults
 * and starts the system dialog. onRequestPermissionsResult looks that subject up by the code,
 * removes it, emits one combined grant flag and completes it. The map is the only state the two
 * methods share, so an answer must reach the same fragment instance that asked.
 */
package base.formax.app;

import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.util.SparseArray;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Support fragment that asks for runtime permissions and reports the answer through RxJava.
 * PermissionRequester adds one without a view to an activity; every BaseFragment is one too.
 */
public class RxPermissionsFragment extends Fragment {

    /**
     * Subjects waiting for an answer, keyed by request code; an entry lives from request() until
     * its result arrives.
     */
    private final SparseArray<PublishSubject<Boolean>> pendingResults = new SparseArray<>();
    private int nextRequestCode = 1;

    /**
     * Shows the system permission request. The returned observable emits once, when the answer
     * comes back in onRequestPermissionsResult: true only if every permission was granted. The
     * fragment must be attached to its activity.
     */
    public Observable<Boolean> request(@NonNull String[] permissions) {
        // Fragment request codes may only use the lower 16 bits.
        int requestCode = nextRequestCode++ & 0xffff;
        // A PublishSubject replays nothing, so the caller must subscribe before the answer comes
        // back; a subscriber arriving after that sees only completion.
        PublishSubject<Boolean> result = PublishSubject.create();
        pendingResults.put(requestCode, result);
        requestPermissions(permissions, requestCode);
        return result;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PublishSubject<Boolean> result = pendingResults.get(requestCode);
        // A code missing from the map, such as one this instance never issued, is ignored.
        if (result == null) {
            return;
        }
        // Removed before emitting, so a repeated callback for the same code finds nothing.
        pendingResults.remove(requestCode);
        // An interrupted request comes back with no results and counts as refused.
        boolean granted = grantResults.length > 0;
        // A single refusal makes the whole request false: [GRANTED, DENIED] gives false.
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        result.onNext(granted);
        result.onComplete();
    }
}
