package base.formax.utils;

/**
 * Event type of the empty default handler every BaseActivity, BaseFragment and FormaxFragment
 * declares, so each of them has a subscriber method when it registers with the event bus.
 */
public class BaseEvent {
}
