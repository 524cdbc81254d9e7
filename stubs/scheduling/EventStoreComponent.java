// Stand-in for the transport runtime's component that holds the event store.
package scheduling;

public class EventStoreComponent {
  public final Object eventStore;

  public EventStoreComponent(Object eventStore) {
    this.eventStore = eventStore;
  }
}
