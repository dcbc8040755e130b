/*
 * Handles touches on the name text by writing the gesture's state into SecondActivity fields and
 * moving the view directly. A first finger records the grab point and starts a drag. A second
 * finger switches to scale and turn and saves the starting distance, angle, scale and rotation.
 * Moves then apply either the drag offset or the change against those starting values, and lifting
 * a finger ends the gesture.
 */
package touch;

import android.view.MotionEvent;
import android.view.View;

import com.ElveLia.SecondActivity;

/**
 * Moves the name text: one finger drags it, two fingers scale and turn it. The gesture's state lives
 * in the activity's touch fields; touchMode is 0 for none, 1 for a drag and 2 for scale and turn.
 */
public final class TouchHandler implements View.OnTouchListener {
    public final int kind;
    public final SecondActivity activity;

    public TouchHandler(int i, SecondActivity secondActivity) {
        this.kind = i;
        this.activity = secondActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        SecondActivity a = this.activity;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                a.isTouching = true;
                a.touchMode = 1;
                // Where the finger holds the view, in the view's own coordinates.
                a.firstPoint.set(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                a.touchMode = 2;
                a.secondPoint.set(event.getX(1), event.getY(1));
                a.touchCoords = new float[]{event.getX(0), event.getY(0), event.getX(1), event.getY(1)};
                a.initialDistance = SecondActivity.computeDistance(event);
                a.initialAngle = SecondActivity.computeAngle(event);
                // The scale and turn the name had when the second finger went down.
                a.scale = view.getScaleX();
                a.lastRotation = view.getRotation();
                break;
            case MotionEvent.ACTION_MOVE:
                if (a.touchMode == 1) {
                    // getX is relative to the view, so the difference from firstPoint is how far
                    // the finger has slid inside it; adding it keeps the grab point under the
                    // finger.
                    view.setX(view.getX() + event.getX() - a.firstPoint.x);
                    view.setY(view.getY() + event.getY() - a.firstPoint.y);
                } else if (a.touchMode == 2 && event.getPointerCount() > 1) {
                    a.lastDistance = SecondActivity.computeDistance(event);
                    // Skips scaling when both fingers went down at the same spot, which would
                    // divide by zero.
                    if (a.initialDistance > 0) {
                        // Example: scale 1.0 with the fingers 100 px apart at the start and 150 px
                        // now gives 1.5 on both axes.
                        view.setScaleX(a.scale * a.lastDistance / a.initialDistance);
                        view.setScaleY(a.scale * a.lastDistance / a.initialDistance);
                    }
                    // Angles run from -180 to 180: take the short way across that seam.
                    float turn = SecondActivity.computeAngle(event) - a.initialAngle;
                    // Example: a starting angle of 170 and a current angle of -170 give -340,
                    // corrected to 20 degrees.
                    turn += turn > 180 ? -360 : turn < -180 ? 360 : 0;
                    view.setRotation(a.lastRotation + turn);
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting one of two fingers does not fall back to dragging; moves do nothing
                // until a new first finger goes down.
                a.touchMode = 0;
                a.touchCoords = null;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                a.touchMode = 0;
                a.touchCoords = null;
                a.isTouching = false;
                break;
        }
        // Consuming every event keeps the rest of the gesture coming to this listener.
        return true;
    }
}
