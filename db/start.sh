#!/bin/sh
# Starts Debian's MariaDB server on 127.0.0.1:3306, with its data in db/data, where user root has
# no password, as the program connects; then loads db/schema.sql. Does nothing to a server that is up.
set -e
cd "$(dirname "$0")"
data="$PWD/data"
user=$(id -un)
if ! mariadb-admin --protocol=tcp -h 127.0.0.1 -P 3306 -u root ping >/dev/null 2>&1; then
    if [ ! -d "$data/mysql" ]; then
        mariadb-install-db --user="$user" --datadir="$data" --auth-root-authentication-method=normal >/dev/null
    fi
    mariadbd --no-defaults --user="$user" --datadir="$data" --socket="$data/mysqld.sock" \
        --pid-file="$data/mysqld.pid" --bind-address=127.0.0.1 --port=3306 >"$data/server.log" 2>&1 &
    i=0
    until mariadb-admin --protocol=tcp -h 127.0.0.1 -P 3306 -u root ping >/dev/null 2>&1; do
        i=$((i + 1))
        [ "$i" -le 30 ] || { cat "$data/server.log"; exit 1; }
        sleep 1
    done
fi
mariadb --protocol=tcp -h 127.0.0.1 -P 3306 -u root < schema.sql
