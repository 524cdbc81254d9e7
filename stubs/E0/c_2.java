// Stand-in for the transport runtime's drop reasons; the ordinal is the number stored in log_event_dropped.
package E0;

public enum c_2 {
  REASON_UNKNOWN, MESSAGE_TOO_OLD, CACHE_FULL, PAYLOAD_TOO_BIG, MAX_RETRIES_REACHED, INVALID_PAYLOD, SERVER_ERROR
}
