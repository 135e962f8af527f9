/*
 * Declares the session calls, reading the current session, login, Facebook login and signup, each
 * decoded as Session, plus profile reactivation, all reached through the Retrofit proxy
 * buildService builds.
 */
package br.com.quarira.astro.new_structure.data.dao

import br.com.quarira.astro.models.Session
import br.com.quarira.astro.mvp.entity.user.LoginEntity
import br.com.quarira.astro.mvp.model.dao.base.BaseDAO
import br.com.quarira.astro.new_structure.data.model.host.ReactivateProfile

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST

class SessionDAO : BaseDAO() {

    fun buildService(): Service {
        return retrofit.create(Service::class.java)
    }

    interface Service {
        /**
         * GET and POST share session.json; only the HTTP method separates reading the session from
         * logging in.
         */
        @GET("/api/session.json")
        fun getSession(): Single<Session>

        @POST("/api/session.json")
        fun login(@Body entity: LoginEntity): Single<Session>

        @POST("/api/facebook_connect.json")
        fun facebookLogin(@Body entity: LoginEntity): Single<Session>

        @POST("/api/user.json")
        fun signup(@Body entity: LoginEntity): Single<Session>

        /**
         * Completable completes on a successful status and discards the body, so reactivation
         * returns no Session.
         */
        @PATCH("/api/user.json")
        fun reactivateProfile(@Body reactivate: ReactivateProfile): Completable
    }
}
