package data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Records the events of the update module, in order.
 */
public class EventTracker {

    public static EventTracker instance = new EventTracker();

    public final List<UpdateEvent> events = Collections.synchronizedList(new ArrayList<UpdateEvent>());

    public void track(UpdateEvent event) {
        events.add(event);
    }
}
