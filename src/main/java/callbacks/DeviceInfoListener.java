package callbacks;

/** Callback type of the router service contracts. */
public interface DeviceInfoListener {
}
