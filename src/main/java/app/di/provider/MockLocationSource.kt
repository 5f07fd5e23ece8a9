/*
 * Holds a real device location and an optional named mock location in two BehaviorSubjects that
 * both start as empty Optionals. Callers can read the current values synchronously or observe a
 * merged stream. setLocation and setMockLocation push new values, and clearMockLocation resets the
 * mock to empty. Whenever a mock is present, it takes precedence over the real location in both
 * getLocation and observeLocation.
 */
package app.di.provider

import android.location.Location
import app.disposable.Optional
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MockLocationSource @Inject constructor() {

    private val mockLocationSubject: BehaviorSubject<Optional<Pair<String, Location>>> =
        BehaviorSubject.createDefault(Optional.empty());
    private val locationSubject: BehaviorSubject<Optional<Location>> =
        BehaviorSubject.createDefault(Optional.empty());

    fun getLocation(): Location? {
        val mockLocation = mockLocationSubject.value
        if (mockLocation != null && mockLocation.isPresent()) {
            val pair = mockLocation.valueOrNull()
            return pair?.second
        }
        val location = locationSubject.value
        return if (location != null && location.isPresent()) location.valueOrNull() else null
    }

    fun observeLocation(): Observable<Optional<Location>> {
        // Both subjects have default values, so subscribers get an emission at once and then one
        // on every change. For example, setting a mock and then clearing it makes the stream fall
        // back to the latest real location.
        return Observable.combineLatest(
            mockLocationSubject,
            locationSubject,
            LocationMerger
        );
    }

    fun getMockLocation(): Pair<String, Location>? {
        // Returns null both when no mock is set and when the subject holds no value.
        return mockLocationSubject.value?.valueOrNull()
    }

    fun clearMockLocation() {
        mockLocationSubject.onNext(Optional.empty())
    }

    fun setLocation(location: Location?) {
        locationSubject.onNext(Optional.of(location))
    }

    fun setMockLocation(name: String, mockLocation: Location) {
        mockLocationSubject.onNext(Optional.of(name to mockLocation))
    }

    // A present mock location takes precedence over the real location.
    private object LocationMerger : BiFunction<Optional<Pair<String, Location>>, Optional<Location>, Optional<Location>> {
        override fun apply(pair: Optional<Pair<String, Location>>, location: Optional<Location>): Optional<Location> {
            return mergeLocation(pair, location);
        }

        private fun mergeLocation(
            pair: Optional<Pair<String, Location>>,
            location: Optional<Location>
        ): Optional<Location> {
            if (pair.isPresent()) {
                // Maps the pair to its Location and drops the name, so observers never see which
                // mock was chosen.
                return pair.map(LocationExtractor);
            } else {
                return location
            }
        }

        private object LocationExtractor : (Pair<String, Location>) -> Location {
            override fun invoke(pair: Pair<String, Location>): Location {
                return pair.second
            }
        }
    }

}
