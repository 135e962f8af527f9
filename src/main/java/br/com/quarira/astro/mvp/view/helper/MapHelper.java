package br.com.quarira.astro.mvp.view.helper;

import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import br.com.quarira.astro.R;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;

public class MapHelper {

    /**
     * Inicializa o mapa sem a possibilidade de interação
     *
     * @param mapView       MapView a ser inicializado
     * @param savedInstance Bundle
     * @param callback      Comportamento quando o mapa é carregado
     */
    public static void initMapWithoutTouch(MapView mapView, Bundle savedInstance, OnMapReadyCallback callback) {
        // onCreate has to run before getMapAsync. The callback fires later, once the map is ready.
        mapView.onCreate(savedInstance);
        mapView.getMapAsync(callback);
        mapView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
//               Se true desabilita o comportamento do mapa nativo
                return false;
            }
        });
    }

    /**
     * Adiciona um círculo à posição do mapa especificada
     *
     * @param context    Contexto
     * @param googleMap  GoogleMap atual
     * @param currentPos Posição desejada
     */
    public static void addCircleToMapPosition(Context context, GoogleMap googleMap, LatLng currentPos) {
        // A null map is ignored, so this is harmless before the map is ready.
        if (googleMap != null) {
            // The radius is 200 metres. Stroke width 0 leaves only the blue_500_30 fill visible.
            googleMap.addCircle(
                    new CircleOptions()
                            .center(currentPos)
                            .radius(200)
                            .strokeWidth(0)
                            .fillColor(context.getResources().getColor(R.color.blue_500_30)));
        }
    }

    public static void animateMapToPosition(GoogleMap googleMap, LatLng position, int zoom) {
        // A null map is ignored. A higher zoom value moves the camera closer.
        if (googleMap != null) {
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                    position, zoom));

        }
    }
}
