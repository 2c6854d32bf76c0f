/*
 * Stand-in for the Places SDK's PlacesClient and the Places service: searches a small place list, read for each request
 * from the file the system property justmaps.places names (default stubs/places.tsv; one place a line: id, name,
 * address, latitude, longitude, tab-separated). A list that cannot be read fails the request's task.
 */
package unnamed;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class PlacesClient {
    /** The places of a response (SearchNearbyResponse and SearchByTextResponse below). */
    public static class Response {
        private final List<Place> places;

        Response(List<Place> places) {
            this.places = places;
        }

        public List<Place> getPlaces() {
            return places;
        }
    }

    public static final class NearbyResponse extends Response {
        NearbyResponse(List<Place> places) {
            super(places);
        }
    }

    public static final class TextResponse extends Response {
        TextResponse(List<Place> places) {
            super(places);
        }
    }

    /**
     * searchNearby: the places within the circle, nearest first when ranked by distance (1). The int (the app passes 1)
     * is a tag the real client keeps for itself; no answer depends on it.
     */
    public Task searchNearby(SearchNearbyRequest request, int origin) {
        TaskCompletionSource source = new TaskCompletionSource();
        try {
            LatLng centre = request.locationRestriction.center;
            Stream<Place> found = load().stream().filter(p -> metres(centre, p) <= request.locationRestriction.radius);
            if (request.rankPreference == 1) found = found.sorted(Comparator.comparingDouble(p -> metres(centre, p)));
            source.setResult(new NearbyResponse(pick(found, request.placeFields, request.maxResultCount)));
        } catch (IOException e) {
            source.setException(e);
        }
        return source.task;
    }

    /** searchByText: the places whose name and address hold every word of the query, ignoring case. */
    public Task searchByText(SearchByTextRequest request, int origin) {
        TaskCompletionSource source = new TaskCompletionSource();
        try {
            String[] words = request.query.toLowerCase(Locale.ROOT).split("\\s+");
            Stream<Place> found = load().stream().filter(p -> Arrays.stream(words).allMatch(
                    (p.getDisplayName() + " " + p.getFormattedAddress()).toLowerCase(Locale.ROOT)::contains));
            source.setResult(new TextResponse(pick(found, request.placeFields, request.maxResultCount)));
        } catch (IOException e) {
            source.setException(e);
        }
        return source.task;
    }

    private static List<Place> pick(Stream<Place> found, List fields, int count) {
        return found.limit(count).map(p -> p.select(fields)).collect(Collectors.toList());
    }

    private static float metres(LatLng from, Place place) {
        float[] result = new float[1];
        Location.distanceBetween(from.latitude, from.longitude, place.getLocation().latitude, place.getLocation().longitude, result);
        return result[0];
    }

    private static List<Place> load() throws IOException {
        List<Place> places = new ArrayList<>();
        for (String line : Files.readAllLines(Paths.get(System.getProperty("justmaps.places", "stubs/places.tsv")))) {
            String[] part = line.split("\t");
            if (part.length == 5 && !line.startsWith("#")) {
                places.add(new Place(part[0], part[1], part[2], new LatLng(Double.parseDouble(part[3]), Double.parseDouble(part[4]))));
            }
        }
        return places;
    }
}
