/*
 * Exposes the login, sign-up and session endpoints as a Retrofit Service, plus a generic execute
 * helper that runs any such Call synchronously. execute returns the response only when it is
 * successful. Every failure path ends in InvalidAPIResultException, carrying either the parsed
 * server error or the underlying throwable.
 */
package br.com.quarira.astro.mvp.model.dao.user;

import br.com.quarira.astro.models.Session;
import br.com.quarira.astro.mvp.entity.base.DaoErrorEntity;
import br.com.quarira.astro.mvp.entity.user.FacebookUserEntity;
import br.com.quarira.astro.mvp.entity.user.LoginEntity;
import br.com.quarira.astro.mvp.exceptions.dao.InvalidAPIParameterException;
import br.com.quarira.astro.mvp.exceptions.dao.InvalidAPIResultException;
import br.com.quarira.astro.mvp.helpers.DAOHelper;
import br.com.quarira.astro.mvp.model.dao.base.BaseDAO;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public class SessionDAO extends BaseDAO {

    public Service buildService(){
        Retrofit retrofit = getRetrofit();
        return retrofit.create(Service.class);
    }

    /**
     * A non-success status reads the error body into a DaoErrorEntity. When that parse gives null,
     * the InvalidAPIParameterException is caught by the Throwable handler, so the caller receives
     * it as the cause of an InvalidAPIResultException. I/O errors and a missing error body are
     * wrapped the same way.
     */
    public static <T> Response<T> execute(Call<T> call) {
        DaoErrorEntity daoErrorEntity;
        try {
            Response<T> response = call.execute();
            if (response.isSuccessful()) {
                return response;
            }
            daoErrorEntity = DAOHelper.buildDaoError(response.errorBody().string());
            if (daoErrorEntity == null) {
                throw new InvalidAPIParameterException("API Call failed with status code " + response.code());
            }
        } catch (Throwable e){
            throw new InvalidAPIResultException(e);
        }

        // Thrown outside the try so the parsed error is not wrapped again
        throw new InvalidAPIResultException(daoErrorEntity);
    }


    /**
     * All five calls return Call<Session>. The deprecated Facebook variant posts the same
     * FacebookUserEntity to an older path.
     */
    public interface Service {

        @POST("/api/v2/facebook_connections.json")
        Call<Session> performFacebookLogin(@Body FacebookUserEntity userEntity);

        @Deprecated
        @POST("/api/facebook_connect.json")
        Call<Session> performFacebookLoginDeprecated(@Body FacebookUserEntity userEntity);

        @POST("/api/session.json")
        Call<Session> performLogin(@Body LoginEntity loginEntity);

        @POST("/api/user.json")
        Call<Session> performSignUp(@Body LoginEntity signUpEntity);

        @GET("/api/session.json")
        Call<Session> getSession();

    }

}
